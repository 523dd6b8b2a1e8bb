package unnamed;

/**
 * Shows a text field's toolbar when asked (a()); its field a is the toolbar's controller, which
 * may hold a pending toolbar job.
 */
public final class ToolbarRequester {
    public tc3 a;
    public boolean shown;

    public final void a() {
        this.shown = true;
    }
}
