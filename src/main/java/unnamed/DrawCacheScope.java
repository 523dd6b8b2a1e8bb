package unnamed;

/**
 * A drawing whose size is known: onDraw keeps the draw lambda to run for it, and returns it.
 */
public final class DrawCacheScope {
    public final Params params;
    public Object drawLambda;

    public DrawCacheScope(long size) {
        this.params = new Params(size);
    }

    public Object onDraw(Object lambda) {
        drawLambda = lambda;
        return lambda;
    }

    /**
     * The drawing's size, packed as width float bits in the high 32 bits and height in the low.
     */
    public static final class Params {
        public final long size;

        public Params(long size) {
            this.size = size;
        }

        public long getSize() {
            return size;
        }
    }
}
