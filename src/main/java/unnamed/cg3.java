package unnamed;

/**
 * Selection state of a text field: whether the cursor handle shows, the toolbar's state, and in d
 * the requester that shows the toolbar.
 */
public final class cg3 {
    public boolean cursorHandleShown = true;
    public bi3 toolbarState;
    public final ToolbarRequester d = new ToolbarRequester();

    /** Shows or hides the cursor handle. */
    public final void v(boolean show) {
        this.cursorHandleShown = show;
    }

    /** Sets the toolbar's state. */
    public final void w(bi3 state) {
        this.toolbarState = state;
    }
}
