package unnamed;

/**
 * The DAO's insert statements: kind 1 an activity, kind 3 a ride; the one built over the DAO
 * inserts a template activity. A uid of 0 gets a new uid, which insert returns.
 */
public final class EntityInsertAdapter {
    public final int kind;
    public final CursorMappers dao;

    public EntityInsertAdapter(int kind) {
        this.kind = kind;
        this.dao = null;
    }

    public EntityInsertAdapter(CursorMappers dao) {
        this.kind = 2;
        this.dao = dao;
    }

    public long insert(SqliteConnection connection, Object entity) {
        SqliteStatement statement;
        switch (kind) {
            case 1:
                statement = connection.prepare("INSERT OR ABORT INTO `Activity` (`title`,`description`,`is_completed`,`bike_uid`,`is_ebike_specific`,`ride_level`,`component_uid`,`ride_uid`,`created_instant`,`due_date`,`done_instant`,`uid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))");
                EntityUpdateAdapter.bindActivity(statement, (ActivityRecord) entity);
                break;
            case 2:
                statement = connection.prepare("INSERT OR ABORT INTO `TemplateActivity` (`ride_level`,`title`,`description`,`is_ebike_specific`,`type_of_template`,`locale`,`uid`) VALUES (?,?,?,?,?,?,nullif(?, 0))");
                EntityUpdateAdapter.bindTemplate(statement, (TemplateActivity) entity);
                break;
            case 3: {
                Ride ride = (Ride) entity;
                statement = connection.prepare("INSERT OR ABORT INTO `Ride` (`name`,`level`,`is_completed`,`bike_uid`,`created_instant`,`completed_instant`,`uid`) VALUES (?,?,?,?,?,?,nullif(?, 0))");
                statement.bindText(1, ride.name);
                statement.bindLong(2, ride.level);
                statement.bindLong(3, ride.isCompleted ? 1 : 0);
                EntityUpdateAdapter.bindLongOrNull(statement, 4, ride.bikeUid);
                statement.bindText(5, DateConverters.fromInstant(ride.createdAt));
                EntityUpdateAdapter.bindTextOrNull(statement, 6, DateConverters.fromInstant(ride.completedInstant));
                statement.bindLong(7, ride.id);
                break;
            }
            default:
                throw new IllegalStateException("No insert statement of kind " + kind);
        }
        try {
            statement.step();
        } finally {
            statement.close();
        }
        SqliteStatement rowId = connection.prepare("SELECT last_insert_rowid()");
        try {
            rowId.step();
            return rowId.getLong(0);
        } finally {
            rowId.close();
        }
    }
}
