package unnamed;

/**
 * The receiver scope of ComposeLambdaWrapper's kinds 0 and 1 (named as the first commit names it).
 */
public final class tf {
}
