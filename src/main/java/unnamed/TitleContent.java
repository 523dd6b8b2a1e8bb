/*
 * Shared, stateless slot content: invoke emits nothing into the composer and returns Unit, so a
 * top bar given it as its title shows no title.
 */
package unnamed;

import kotlin.jvm.functions.Function2;


/**
 * The list screen's title slot. The title text is not among the app's resources, so the stand-in
 * draws none.
 */
public final class TitleContent implements Function2<Object, Object, Object> {
    public static final TitleContent INSTANCE = new TitleContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
