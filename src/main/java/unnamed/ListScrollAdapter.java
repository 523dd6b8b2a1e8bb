/*
 * Exposes a ListState through ScrollableInfo. Scroll positions are estimated as the first visible
 * item index times 500, plus the offset within that item.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ListScrollAdapter implements ScrollableInfo {
    public final ListState state;

    @Override // unnamed.ScrollableInfo
    public final GridInfo getCollectionInfo() {
        return new GridInfo(-1, -1);
    }

    @Override // unnamed.ScrollableInfo
    public final int getViewportSize() {
        // The viewport size holds two ints packed in a long: vertical lists take the low 32 bits,
        // and other lists take the high 32 bits.
        return (int) (this.state.layoutInfo().orientation == LayoutOrientation.Vertical ? this.state.layoutInfo().viewportSize() & 4294967295L : this.state.layoutInfo().viewportSize() >> 32);
    }

    @Override // unnamed.ScrollableInfo
    public final int getContentPadding() {
        // The result is afterPadding minus beforePadding; for example, before 8 and after 24 give
        // 16.
        return -this.state.layoutInfo().beforePadding + this.state.layoutInfo().afterPadding;
    }

    @Override // unnamed.ScrollableInfo
    public final Object scrollToItem(int index, Continuation continuation) {
        Object result = this.state.scroll(MutationPriority.Default, new ScrollToIndexBlock(this.state, index, null), continuation);
        // The suspension marker must be returned unchanged so the coroutine can resume later.
        // Otherwise the scroll has finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public ListScrollAdapter(ListState state) {
        this.state = state;
    }

    @Override // unnamed.ScrollableInfo
    public final float getScrollOffset() {
        // For example, index 3 with offset 20 gives 3 * 500 + 20 = 1520.
        return (this.state.position.index.intValue() * 500) + this.state.position.offset.intValue();
    }

    @Override // unnamed.ScrollableInfo
    public final float getMaxScrollOffset() {
        int itemIndex = this.state.position.index.intValue();
        int itemOffset = this.state.position.offset.intValue();
        // While the list can scroll forward, the maximum sits 100 past the current estimate, so
        // index 3 with offset 20 gives 1620. At the end, the maximum equals the current estimate.
        if (this.state.canScrollForward()) {
            return (itemIndex * 500) + itemOffset + 100.0f;
        }
        return (itemIndex * 500) + itemOffset;
    }
}
