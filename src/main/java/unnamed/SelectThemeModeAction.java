/*
 * Click action that binds one theme mode to a handler.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


/**
 * A tap on a theme mode: hands the mode to the chooser's handler.
 */
public final class SelectThemeModeAction implements Function0<Object> {
    public final int kind;
    public final Function1<Object, Object> handler;
    public final ThemeMode mode;

    public SelectThemeModeAction(int kind, Function1<Object, Object> handler, ThemeMode mode) {
        this.kind = kind;
        this.handler = handler;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        // The handler's result is dropped; the action always returns Unit, so callers see only the
        // side effect.
        handler.invoke(mode);
        return kotlin.Unit.INSTANCE;
    }
}
