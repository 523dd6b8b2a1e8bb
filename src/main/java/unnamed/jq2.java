package unnamed;

/**
 * The column scope that ComposeLambdaWrapper's kinds 2 and 3 receive (named as the first commit names it).
 */
public final class jq2 {
}
