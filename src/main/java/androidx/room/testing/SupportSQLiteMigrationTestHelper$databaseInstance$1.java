/*
 * Supplies a minimal Room database for migration tests: it has no automatic migrations, and its
 * invalidation tracker is built with no tables, no shadow tables and no views, so it tracks no
 * table change.
 */
package androidx.room.testing;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.InvalidationTracker;
import unnamed.RoomDatabase;

public final class SupportSQLiteMigrationTestHelper$databaseInstance$1 extends RoomDatabase {

    @Override
    public final List createAutoMigrations(LinkedHashMap map) {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        String[] tableNames = new String[0];
        Map emptyMap = Collections.EMPTY_MAP;
        return new InvalidationTracker(this, emptyMap, emptyMap, tableNames);
    }
}
