/*
 * Gives scroll code access to the slider state it acts on.
 */
package unnamed;

/** The scope a slider's scroll runs in, on its owner's state. */
public final class SliderScrollScope {
    public final SliderState owner;

    public SliderScrollScope(SliderState owner) {
        this.owner = owner;
    }
}
