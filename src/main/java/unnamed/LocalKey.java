/*
 * Pairs a default factory with a default value that is made lazily, for a composition local.
 */
package unnamed;

import kotlin.jvm.functions.Function0;


/**
 * A composition local: composer.read gives the value provided in the composer's locals, or else
 * the default that defaultFactory makes on the first read.
 */
public class LocalKey {
    public final Function0<Object> defaultFactory;
    public Object defaultValue;
    public boolean made;

    public LocalKey(Function0<Object> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public final Object defaultValue() {
        // Uses the made flag rather than a null test, so a factory returning null still runs only
        // once.
        if (!made) {
            defaultValue = defaultFactory.invoke();
            made = true;
        }
        return defaultValue;
    }
}
