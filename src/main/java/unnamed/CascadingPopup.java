/*
 * Holds an observer and its global-layout listener as a pair. The observer field stays writable,
 * so it can be replaced, while the listener is fixed once built.
 */
package unnamed;

import android.view.ViewTreeObserver;

/**
 * A cascading menu popup (appcompat's CascadingMenuPopup): the tree observer of its anchor and the global-layout listener it keeps there while
 * showing.
 */
public final class CascadingPopup {
    public ViewTreeObserver treeObserver;
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public CascadingPopup(ViewTreeObserver treeObserver, ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener) {
        this.treeObserver = treeObserver;
        this.globalLayoutListener = globalLayoutListener;
    }
}
