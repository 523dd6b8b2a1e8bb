/*
 * Immutable timing description; kind tells whether the spring fields or durationMillis apply.
 */
package unnamed;

/**
 * An animation's timing: a spring (damping ratio, stiffness) or a tween (duration in ms).
 */
public final class AnimationSpec {
    /**
     * Held as free text; nothing here limits it to particular values.
     */
    public final String kind;
    public final float dampingRatio;
    public final float stiffness;
    public final int durationMillis;

    public AnimationSpec(String kind, float dampingRatio, float stiffness, int durationMillis) {
        this.kind = kind;
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.durationMillis = durationMillis;
    }
}
