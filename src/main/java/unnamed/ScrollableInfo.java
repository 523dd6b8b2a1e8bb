package unnamed;

import kotlin.coroutines.Continuation;

/** What the accessibility layer reads from and asks of a scrollable lazy layout. */
public interface ScrollableInfo {
    GridInfo getUnspecifiedSize();

    int getViewportSize();

    int getMaxOffset();

    Object animateScrollToIndex(int index, Continuation continuation);

    float getScrollOffset();

    float getCurrentPosition();
}
