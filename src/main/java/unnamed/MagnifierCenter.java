/*
 * Maps a magnified point to where the magnifier appears; the single shared IDENTITY instance
 * returns its argument unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;


/** Where a magnifier shows, given the point it magnifies; IDENTITY shows it right there. */
public final class MagnifierCenter implements Function1<Object, Object> {
    public static final MagnifierCenter IDENTITY = new MagnifierCenter();

    @Override
    public Object invoke(Object source) {
        return source;
    }
}
