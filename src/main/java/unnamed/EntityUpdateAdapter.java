package unnamed;

/**
 * The DAO's update statements, matched on uid: kind 0 an activity; the one built over the DAO
 * updates a template activity.
 */
public final class EntityUpdateAdapter {
    public final int kind;
    public final CursorMappers dao;

    public EntityUpdateAdapter(int kind) {
        this.kind = kind;
        this.dao = null;
    }

    public EntityUpdateAdapter(CursorMappers dao) {
        this.kind = 3;
        this.dao = dao;
    }

    public void update(SqliteConnection connection, Object entity) {
        SqliteStatement statement;
        switch (kind) {
            case 0: {
                ActivityRecord activity = (ActivityRecord) entity;
                statement = connection.prepare("UPDATE OR ABORT `Activity` SET `title` = ?,`description` = ?,`is_completed` = ?,`bike_uid` = ?,`is_ebike_specific` = ?,`ride_level` = ?,`component_uid` = ?,`ride_uid` = ?,`created_instant` = ?,`due_date` = ?,`done_instant` = ?,`uid` = ? WHERE `uid` = ?");
                bindActivity(statement, activity);
                statement.bindLong(13, activity.id);
                break;
            }
            case 3: {
                TemplateActivity template = (TemplateActivity) entity;
                statement = connection.prepare("UPDATE OR ABORT `TemplateActivity` SET `ride_level` = ?,`title` = ?,`description` = ?,`is_ebike_specific` = ?,`type_of_template` = ?,`locale` = ?,`uid` = ? WHERE `uid` = ?");
                bindTemplate(statement, template);
                statement.bindLong(8, template.id);
                break;
            }
            default:
                throw new IllegalStateException("No update statement of kind " + kind);
        }
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    static void bindLongOrNull(SqliteStatement statement, int index, Number value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    static void bindTextOrNull(SqliteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    static void bindActivity(SqliteStatement statement, ActivityRecord activity) {
        statement.bindText(1, activity.title);
        statement.bindText(2, activity.description);
        statement.bindLong(3, activity.isCompleted ? 1 : 0);
        bindLongOrNull(statement, 4, activity.bikeUid);
        statement.bindLong(5, activity.isEbikeSpecific ? 1 : 0);
        bindLongOrNull(statement, 6, activity.rideLevel);
        bindLongOrNull(statement, 7, activity.componentUid);
        bindLongOrNull(statement, 8, activity.rideUid);
        statement.bindText(9, DateConverters.fromInstant(activity.createdInstant));
        bindTextOrNull(statement, 10, DateConverters.fromLocalDate(activity.dueDate));
        bindTextOrNull(statement, 11, DateConverters.fromInstant(activity.doneInstant));
        statement.bindLong(12, activity.id);
    }

    static void bindTemplate(SqliteStatement statement, TemplateActivity template) {
        bindLongOrNull(statement, 1, template.rideLevel);
        statement.bindText(2, template.title);
        statement.bindText(3, template.description);
        statement.bindLong(4, template.isEbikeSpecific ? 1 : 0);
        statement.bindText(5, template.type.name());
        statement.bindText(6, template.locale.toLanguageTag());
        statement.bindLong(7, template.id);
    }
}
