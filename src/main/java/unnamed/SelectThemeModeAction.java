package unnamed;

/**
 * A tap on a theme mode: hands the mode to the chooser's handler.
 */
public final class SelectThemeModeAction implements Action {
    public final int kind;
    public final QueryHandler handler;
    public final ThemeMode mode;

    public SelectThemeModeAction(int kind, QueryHandler handler, ThemeMode mode) {
        this.kind = kind;
        this.handler = handler;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        handler.invoke(mode);
        return kotlin.Unit.INSTANCE;
    }
}
