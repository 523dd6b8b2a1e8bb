/*
 * Adds nothing to LocalKey but a distinct type, passing its default factory straight to the base
 * constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;


/**
 * A composition local whose value can be provided (put into a composer's LocalsMap).
 */
public final class LocalProvider extends LocalKey {
    public LocalProvider(Function0<Object> defaultFactory) {
        super(defaultFactory);
    }
}
