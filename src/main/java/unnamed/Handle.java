package unnamed;

/** The scope a slider's scroll runs in, on its owner's state. */
public final class Handle {
    public final SliderState owner;

    public Handle(SliderState owner) {
        this.owner = owner;
    }
}
