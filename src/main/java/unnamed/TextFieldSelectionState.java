/*
 * Plain mutable holder: the cursor handle starts shown, the toolbar state stays null until
 * setToolbarState, and each instance owns one ToolbarRequester created with it.
 */
package unnamed;

/**
 * Selection state of a text field: whether the cursor handle shows, the toolbar's state, and the
 * requester that shows the toolbar.
 */
public final class TextFieldSelectionState {
    public boolean cursorHandleShown = true;
    public TextToolbarState toolbarState;
    public final ToolbarRequester toolbarRequester = new ToolbarRequester();

    /** Shows or hides the cursor handle. */
    public final void setCursorHandleShown(boolean show) {
        this.cursorHandleShown = show;
    }

    /** Sets the toolbar's state. */
    public final void setToolbarState(TextToolbarState state) {
        this.toolbarState = state;
    }
}
