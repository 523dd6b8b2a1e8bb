/*
 * A one-shot write that a connection-taking caller invokes: it passes the given connection, the
 * dao's insert and update statements and the held template to ActivityWrite.upsert.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Saves a template activity on a connection: inserts it, or updates the row when its uid exists.
 * Variant 0 is saveTemplateActivities', variant 1 saveTemplateActivity's.
 */
public final class TemplateActivityWrite implements Function1<Object, Object> {
    public final CursorMappers dao;
    public final TemplateActivity template;
    public final int variant;

    public TemplateActivityWrite(CursorMappers dao, TemplateActivity template, int variant) {
        this.dao = dao;
        this.template = template;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object arg) {
        // The argument must be a SqliteConnection; any other value fails the cast.
        ActivityWrite.upsert((SqliteConnection) arg, dao.templateActivityInsert, dao.templateActivityUpdate, template);
        return Unit.INSTANCE;
    }
}
