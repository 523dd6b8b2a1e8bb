/*
 * request only sets shown to true; nothing here sets it back or touches controller.
 */
package unnamed;

/**
 * Shows a text field's toolbar when asked (request()); controller is the toolbar's controller,
 * which may hold a pending toolbar job.
 */
public final class ToolbarRequester {
    public TextToolbarController controller;
    public boolean shown;

    public final void request() {
        this.shown = true;
    }
}
