/*
 * roleName and name give the same string, set once at construction.
 */
package unnamed;

/**
 * The role of a pane in a list-detail layout, by name.
 */
public final class PaneRole {
    public final String name;

    public PaneRole(String name) {
        this.name = name;
    }

    public String roleName() {
        return name;
    }
}
