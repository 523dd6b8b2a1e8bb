/*
 * Holds the Compose snapshot state behind a slider: the current range, the drag and animation
 * flags, an upper bound and an offset. Values read through computeTargetIndex and written through
 * setCurrentValue are clamped into 0..maxBound.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.ranges.RangesKt;

public final class SliderState {
   public static final SpringSpec DEFAULT_SLIDER_SPEC = new SpringSpec(0.8F, 380.0F, 1.0F);
   public final Density density;
   public DragHandler dragSource;
   public DragPolicy dragBehavior;
   public static final BoundedPool DEFAULT_POOL = new BoundedPool(10);

   public SliderState(SliderRange range, Density density) {
      this.density = density;
      // Each value is snapshot state with structural equality, so writing an equal value is not a
      // change. maxBound starts at -1, which computeTargetIndex treats as no bound yet.
      this.range = SnapshotStateKt.mutableStateOf(range, SnapshotStateKt.structuralEqualityPolicy());
      this.isDragged = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
      this.isAnimating = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
      this.maxBound = SnapshotIntStateKt.mutableIntStateOf(-1);
      this.lastSetValue = -1;
      this.offsetState = SnapshotStateKt.mutableStateOf(Offset.Zero, SnapshotStateKt.structuralEqualityPolicy());
      this.flingState = new FlingTracker();
      this.scrollScope = new SliderScrollScope(this);
   }
   public final MutableState range;
   public final MutableState isDragged;
   public final MutableState isAnimating;
   public final MutableIntState maxBound;
   public int lastSetValue;
   public final MutableState offsetState;
   public final FlingTracker flingState;
   public final SliderScrollScope scrollScope;

   public final int getCurrentValue() {
      return this.getRange().current.getIntValue();
   }

   public final SliderRange getRange() {
      return (SliderRange) this.range.getValue();
   }

   /**
    * Returns the target clamped into 0..maxBound, or -1 while either the bound or the target is
    * -1. A target of 12 with maxBound 9 gives 9.
    */
   public final int computeTargetIndex() {
      MutableIntState bound = this.maxBound;
      if (bound.getIntValue() != -1 && this.getRange().target.getIntValue() != -1) {
         int clamped = RangesKt.coerceIn(this.getRange().target.getIntValue(), 0, bound.getIntValue());
         return clamped;
      } else {
         return -1;
      }
   }

   public final boolean isScrolling() {
      return (Boolean) this.isDragged.getValue() || (Boolean) this.isAnimating.getValue();
   }

   /**
    * Clamps into 0..maxBound and writes only on a change, recording the written value in
    * lastSetValue; with maxBound 5, 8 becomes 5. While maxBound is still -1 the range is empty and
    * coerceIn throws.
    */
   public final void setCurrentValue(int targetValue) {
      int newVal = RangesKt.coerceIn(targetValue, 0, this.maxBound.getIntValue());
      if (!(newVal == this.getRange().current.getIntValue())) {
         this.getRange().current.setIntValue(newVal);
         this.lastSetValue = newVal;
      }
   }
}
