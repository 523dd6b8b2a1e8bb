/*
 * Each invoke creates a new CursorMappers over the captured object; that object must be a
 * RoomDatabase, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The database's lazy DAO initializer (variant 18): builds the DAO over the captured database.
 */
public final class DaoFactory implements Function0<Object> {
    public final int variant;
    public final Object captured;

    public DaoFactory(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        return new CursorMappers((RoomDatabase) captured);
    }
}
