package unnamed;

/**
 * The receiver scope of ComposeLambdaWrapper's kind 4.
 */
public final class ContentScope {
}
