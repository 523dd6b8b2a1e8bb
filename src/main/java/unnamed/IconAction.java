package unnamed;

import kotlin.jvm.functions.Function0;


/**
 * The top bar's icon button: what a tap on it runs.
 */
public final class IconAction {
    public final Function0<Object> onClick;

    public IconAction(Function0<Object> onClick) {
        this.onClick = onClick;
    }
}
