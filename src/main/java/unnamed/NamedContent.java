/*
 * Pairs a composable lambda with a function that gives its name; both are fixed at construction
 * and never replaced.
 */
package unnamed;

import kotlin.jvm.functions.Function1;


/**
 * A piece of composable content with the function that gives its name.
 */
public class NamedContent {
    public final Function1<Object, Object> name;
    public final ComposableLambda content;

    public NamedContent(Function1<Object, Object> name, ComposableLambda content) {
        this.name = name;
        this.content = content;
    }
}
