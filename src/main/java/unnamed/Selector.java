package unnamed;

/** Where a magnifier shows, given the point it magnifies; IDENTITY shows it right there. */
public final class Selector implements QueryHandler {
    public static final Selector IDENTITY = new Selector();

    @Override
    public Object invoke(Object source) {
        return source;
    }
}
