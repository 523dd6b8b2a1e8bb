/*
 * Places every non-null item inside a box of the given width and height, at the offset the owner's
 * content alignment computes with left-to-right direction. Sizes and offsets are packed into
 * longs, with width or x in the high 32 bits and height or y in the low 32 bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlacementApplier extends Lambda<Object> implements Function1<Object, Object> {
    public final Placeable[] items;
    public final BoxMeasurePolicy owner;
    public final int width;
    public final int height;

    public PlacementApplier(Placeable[] items, BoxMeasurePolicy owner, int width, int height) {
        super(1);
        this.items = items;
        this.owner = owner;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object receiver) {
        PlacementScope scope = (PlacementScope) receiver;
        Placeable[] items = this.items;
        int length = items.length;
        for (int i = 0; i < length; i++) {
            Placeable item = items[i];
            if (item != null) {
                long itemWidth = item.width;
                long itemHeight = item.height;
                // A 10 by 20 item packs to (10 << 32) | 20; the mask keeps the height to the low
                // 32 bits.
                long itemSize = (itemWidth << 32) | (itemHeight & 4294967295L);
                long containerSize = ((long) width << 32) | (this.height & 4294967295L);
                LayoutDirectionKind layoutDirection = LayoutDirectionKind.Ltr;
                long offset = this.owner.scope.contentAlignment.align(itemSize, containerSize, layoutDirection);
                PlacementScope.place(scope, item, (int) (offset >> 32), (int) (offset & 4294967295L));
            }
        }
        return Unit.INSTANCE;
    }
}
