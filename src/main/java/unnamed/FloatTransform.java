package unnamed;

/** A float-to-float curve, such as an easing. */
public interface FloatTransform {
    float transform(float value);
}
