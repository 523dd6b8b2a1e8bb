package unnamed;

/**
 * The top bar's icon button: what a tap on it runs.
 */
public final class IconAction {
    public final Action onClick;

    public IconAction(Action onClick) {
        this.onClick = onClick;
    }
}
