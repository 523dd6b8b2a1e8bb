package unnamed;

/**
 * A size in dp (named as the first commit names it).
 */
public final class zj0 {
    public final float value;

    public zj0(float value) {
        this.value = value;
    }
}
