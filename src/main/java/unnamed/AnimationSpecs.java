package unnamed;

public abstract class AnimationSpecs {
    /**
     * Both providers are built once, during class initialization.
     */
    public static final LocalProvider springSpec;
    public static final LocalProvider tweenSpec;

    static {
        IndexedLambda factory = new IndexedLambda(8);
        springSpec = new LocalProvider(factory);
        DefaultSpecProvider provider = DefaultSpecProvider.INSTANCE;
        tweenSpec = new LocalProvider(provider);
    }
}
