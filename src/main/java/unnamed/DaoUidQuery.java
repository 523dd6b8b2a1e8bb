/*
 * Looks up a row by uid on the given connection, binding the uid to the statement's single
 * parameter and mapping at most the first row returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;


/**
 * A DAO query by uid on a connection; kind 2 reads one template activity, or null.
 */
public final class DaoUidQuery implements Function1<Object, Object> {
    public final int kind;
    public final long uid;
    public final CursorMappers dao;

    public DaoUidQuery(int kind, long uid, CursorMappers dao) {
        this.kind = kind;
        this.uid = uid;
        this.dao = dao;
    }

    @Override
    public Object invoke(Object arg) {
        SqliteStatement statement = ((SqliteConnection) arg).prepare("SELECT * FROM templateactivity WHERE uid = ?");
        try {
            // Statement parameters are 1-based, so index 1 is the uid placeholder.
            statement.bindLong(1, uid);
            // A uid with no row gives null; the finally block closes the statement on both paths.
            return statement.step() ? CursorMappers.cursorToTemplate(statement) : null;
        } finally {
            statement.close();
        }
    }
}
