/*
 * Holds a menu popup's layout listener and the observer it is registered on.
 */
package unnamed;

import android.view.ViewTreeObserver;

/**
 * A single-list menu popup (appcompat's StandardMenuPopup): the tree observer of its anchor and the global-layout listener it keeps there while
 * showing.
 */
public final class SimplePopup {
    /**
     * Not final: the observer can be replaced, while the listener stays the same for the popup's
     * life.
     */
    public ViewTreeObserver treeObserver;
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public SimplePopup(ViewTreeObserver treeObserver, ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener) {
        this.treeObserver = treeObserver;
        this.globalLayoutListener = globalLayoutListener;
    }
}
