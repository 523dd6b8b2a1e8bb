package unnamed;

public abstract class AnimationSpecs {
    /**
     * Both providers are built once, during class initialization.
     */
    public static final LocalProvider springSpec;
    public static final LocalProvider tweenSpec;
    /** The converter of a magnifier's animated centre (an Offset). */
    public static final VectorConverter offsetConverter = OffsetConverter.INSTANCE;
    /** The distance under which that centre counts as arrived: Offset(0.01, 0.01), packed. */
    public static final long visibilityThreshold = new Offset(0.01f, 0.01f).packed;

    static {
        DefaultSpringSpecProvider factory = new DefaultSpringSpecProvider(8);
        springSpec = new LocalProvider(factory);
        DefaultSpecProvider provider = DefaultSpecProvider.INSTANCE;
        tweenSpec = new LocalProvider(provider);
    }
}
