package unnamed;

/**
 * The column scope that ComposeLambdaWrapper's kinds 2 and 3 receive.
 */
public final class ColumnScope {
}
