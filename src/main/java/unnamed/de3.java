package unnamed;

/**
 * The receiver scope of ComposeLambdaWrapper's kind 4 (named as the first commit names it).
 */
public final class de3 {
}
