package unnamed;

/** Where a magnifier shows, given the point it magnifies; IDENTITY shows it right there. */
public final class MagnifierCenter implements QueryHandler {
    public static final MagnifierCenter IDENTITY = new MagnifierCenter();

    @Override
    public Object invoke(Object source) {
        return source;
    }
}
