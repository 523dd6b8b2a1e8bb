package unnamed;

/**
 * A piece of composable content with the function that gives its name.
 */
public class NamedContent {
    public final QueryHandler name;
    public final ComposableLambda content;

    public NamedContent(QueryHandler name, ComposableLambda content) {
        this.name = name;
        this.content = content;
    }
}
