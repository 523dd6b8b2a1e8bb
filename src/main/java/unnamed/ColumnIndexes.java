/*
 * Finds a result column by name in a prepared statement, first as written and then wrapped in
 * backticks. When the lookup must succeed, a failure produces an error that lists every column
 * name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The column lookups of the query lambdas.
 */
public final class ColumnIndexes {

    private ColumnIndexes() {
    }

    /**
     * The index of the named column in the statement's result, or -1 when it has none. A name
     * quoted in backticks matches too.
     */
    public static int indexOf(SqliteStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        // The quoted pass runs only when there is no exact match; for the name id it then looks
        // for `id`.
        String quoted = "`" + name + "`";
        for (int i = 0; i < count; i++) {
            if (quoted.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    public static int getColumnIndexOrThrow(SqliteStatement statement, String name) {
        int index = indexOf(statement, name);
        if (index >= 0) {
            return index;
        }
        // Column names are read a second time only on failure, to build the message.
        List<String> columns = new ArrayList<>();
        for (int i = 0; i < statement.getColumnCount(); i++) {
            columns.add(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: " + columns);
    }
}
