package unnamed;

/**
 * The receiver scope of ComposeLambdaWrapper's kinds 0 and 1.
 */
public final class SectionScope {
}
