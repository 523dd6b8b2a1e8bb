package unnamed;

public final class SliderState {
   public static final SpringConfig DEFAULT_SLIDER_SPEC = new SpringConfig(0.8F, 380.0F, 1.0F);
   public final Density density;
   public DragHandler dragSource;
   public DragPolicy dragBehavior;
   public static final BoundedPool DEFAULT_POOL = new BoundedPool(10);

   public SliderState(SliderRange range, Density density) {
      this.density = density;
      this.range = StateFactory.mutableState(range);
      this.isDragged = StateFactory.mutableState(false);
      this.isAnimating = StateFactory.mutableState(false);
      // -1 marks the bound as unset, and computeTargetIndex returns -1 until it is set.
      this.maxBound = new MutableIntValue(-1);
      this.lastSetValue = -1;
      this.offsetState = StateFactory.mutableState(OffsetValues.INITIAL);
      long[] sharedWords = LongArrays.SHARED;
      new StateCallback(1, this);
      this.flingState = new FlingTracker();
      this.scrollScope = new Handle(this);
   }
   public final MutableValue range;
   public final MutableValue isDragged;
   public final MutableValue isAnimating;
   public final MutableIntValue maxBound;
   public int lastSetValue;
   public final MutableValue offsetState;
   public final FlingTracker flingState;
   public final Handle scrollScope;

   public final int getMaxValue() {
      return this.getRange().current.getIntValue();
   }

   public final SliderRange getRange() {
      return (SliderRange) this.range.getValue();
   }

   /**
    * Returns -1 while the bound or the target is unset. Otherwise it returns the target clamped to
    * 0 to maxBound, for example target 12 with bound 9 gives 9.
    */
   public final int computeTargetIndex() {
      MutableIntValue bound = this.maxBound;
      if (bound.getIntValue() != -1 && this.getRange().target.getIntValue() != -1) {
         int clamped = MathUtils.clamp(this.getRange().target.getIntValue(), 0, bound.getIntValue());
         return clamped;
      } else {
         return -1;
      }
   }

   public final boolean isScrolling() {
      return (Boolean) this.isDragged.getValue() || (Boolean) this.isAnimating.getValue();
   }

   /**
    * The value is clamped to 0 to maxBound. It is written and recorded in lastSetValue only when
    * it differs from the current value, so repeating a value changes nothing.
    */
   public final void setCurrentValue(int targetValue) {
      int newVal = MathUtils.clamp(targetValue, 0, this.maxBound.getIntValue());
      if (!(newVal == this.getRange().current.getIntValue())) {
         this.getRange().current.setIntValue(newVal);
         this.lastSetValue = newVal;
      }
   }
}
