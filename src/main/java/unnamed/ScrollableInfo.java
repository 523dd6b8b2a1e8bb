/*
 * Interface that lazy layouts give to accessibility.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** What the accessibility layer reads from and asks of a scrollable lazy layout. */
public interface ScrollableInfo {
    GridInfo getCollectionInfo();

    int getViewportSize();

    int getContentPadding();

    /**
     * A suspend function in Java form: the continuation is the caller's, and the result may be the
     * suspension marker.
     */
    Object scrollToItem(int index, Continuation continuation);

    float getScrollOffset();

    float getMaxScrollOffset();
}
