/*
 * Immutable; a changed toggle needs a new ToggleState instance.
 */
package unnamed;

/**
 * Whether a settings toggle is on.
 */
public final class ToggleState {
    public final boolean checked;

    public ToggleState(boolean checked) {
        this.checked = checked;
    }
}
