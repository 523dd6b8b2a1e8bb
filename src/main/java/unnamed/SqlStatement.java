/*
 * Holds one SQL string and nothing else.
 */
package unnamed;

/**
 * A raw query: its SQL text, with no arguments to bind.
 */
public final class SqlStatement {
    public final String sql;

    public SqlStatement(String sql) {
        this.sql = sql;
    }
}
