package unnamed;

/** A callback of kind kind on a slider's state. */
public final class StateCallback {
    public final int kind;
    public final SliderState owner;

    public StateCallback(int kind, SliderState owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
