/*
 * Only None exists, so every toolbar state is the same value.
 */
package unnamed;

/** The state of a text field's toolbar (Compose's TextToolbarState). */
public enum TextToolbarState {
    None
}
