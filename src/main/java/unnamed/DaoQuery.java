/*
 * Runs one fixed SELECT on the connection it is given and maps every row with
 * CursorMappers.cursorToTemplate into a new list.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * A DAO query on a connection; kind 0 lists every template activity.
 */
public final class DaoQuery implements Function1<Object, Object> {
    public final CursorMappers dao;
    public final int kind;

    public DaoQuery(CursorMappers dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        SqliteStatement statement = ((SqliteConnection) arg).prepare("SELECT * FROM templateactivity");
        try {
            ArrayList<TemplateActivity> templates = new ArrayList<>();
            // step moves forward one row at a time, so an empty table gives an empty list, never
            // null.
            while (statement.step()) {
                templates.add(CursorMappers.cursorToTemplate(statement));
            }
            return templates;
        } finally {
            statement.close();
        }
    }
}
