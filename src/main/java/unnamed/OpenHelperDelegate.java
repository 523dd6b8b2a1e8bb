/*
 * Builds and tears down the database file's tables and views from three string arrays. SCHEMA
 * holds every CREATE statement in the order it runs, while TABLES and VIEWS repeat the same names
 * for dropping, so all three must be changed together. The constructor fixes the schema version at
 * 1 and keeps the owning RoomDatabase, whose change tracker onOpen initialises.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * The schema of KJsDatabase: its eleven tables and five views, with the columns that its queries
 * read. Booleans are 0/1, dates yyyy-MM-dd text, instants ISO-8601 text, enums their names.
 */
public final class OpenHelperDelegate extends OpenHelper {
    public final RoomDatabase database;

    /**
     * One name per CREATE TABLE in SCHEMA. None of the tables declares a foreign key, so their
     * drop order does not matter. Every table keys on an autoincrement uid except ActivityTags,
     * whose key is the (activity_uid, tag_uid) pair, so linking the same tag to an activity twice
     * is rejected.
     */
    private static final String[] TABLES = {
        "Activity", "Tag", "ActivityTags", "Bike", "Ride", "TemplateActivity", "Component",
        "BackgroundWorkLog", "StravaSummaryGear", "IntervalsSummaryGear", "TemplateActivityLocalisation"
    };

    /**
     * ActivityWithBikeAndRideData is each activity with its bike and ride columns, null where none
     * is linked. ActivitiesButNotForCompletedRides keeps activities with no matching ride or an
     * unfinished one, so an activity of ride 5 drops out once ride 5 has is_completed 1.
     * ShelvedComponents are components with neither a bike nor a retirement date, and
     * RetiredComponents are those with a retirement date, on a bike or not. A component on a bike
     * and not retired is therefore in neither view.
     */
    private static final String[] VIEWS = {
        "ActivityWithBikeAndRideData", "ActivitiesButNotForCompletedRides", "RideWithBikeAndActivityTotals",
        "ShelvedComponents", "RetiredComponents"
    };

    /**
     * createAllTables runs these in this order, tables first. RideWithBikeAndActivityTotals gives
     * one row per ride: a ride with three activities, two of them done, has activity_number_total
     * 3 and activity_number_completed 2. A ride with no activities gets 0 for both, because the
     * left join leaves one row whose null uid COUNT skips and whose CASE yields 0.
     */
    private static final String[] SCHEMA = {
        "CREATE TABLE IF NOT EXISTS `Activity` (`title` TEXT NOT NULL, `description` TEXT NOT NULL, `is_completed` INTEGER NOT NULL, `bike_uid` INTEGER, `is_ebike_specific` INTEGER NOT NULL, `ride_level` INTEGER, `component_uid` INTEGER, `ride_uid` INTEGER, `created_instant` TEXT NOT NULL, `due_date` TEXT, `done_instant` TEXT, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `Tag` (`name` TEXT NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `ActivityTags` (`activity_uid` INTEGER NOT NULL, `tag_uid` INTEGER NOT NULL, PRIMARY KEY(`activity_uid`, `tag_uid`))",
        "CREATE TABLE IF NOT EXISTS `Bike` (`name` TEXT NOT NULL, `build_date` TEXT NOT NULL, `mileage` INTEGER NOT NULL, `last_used_date` TEXT, `is_electric` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `retirement_date` TEXT, `strava_gear_id` TEXT, `intervals_gear_id` TEXT, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `Ride` (`name` TEXT NOT NULL, `level` INTEGER NOT NULL, `is_completed` INTEGER NOT NULL, `bike_uid` INTEGER, `created_instant` TEXT NOT NULL, `completed_instant` TEXT, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `TemplateActivity` (`ride_level` INTEGER, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `is_ebike_specific` INTEGER NOT NULL, `type_of_template` TEXT NOT NULL, `locale` TEXT NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `Component` (`name` TEXT NOT NULL, `description` TEXT NOT NULL, `acquisition_date` TEXT, `first_use_date` TEXT, `last_check_date` TEXT, `last_check_mileage` INTEGER, `current_mileage` INTEGER, `mileage_offset` INTEGER, `bike_uid` INTEGER, `title_for_automatic_activities` TEXT, `wear_level` TEXT, `retirement_date` TEXT, `retirement_reason` TEXT, `check_interval_miles` INTEGER, `check_interval_days` INTEGER, `notify_when_activity_created` INTEGER NOT NULL, `last_check_notification_mileage` INTEGER, `last_check_notification_date` TEXT, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `BackgroundWorkLog` (`created_instant` TEXT NOT NULL, `source` TEXT NOT NULL, `created_component_uid` INTEGER, `activity_uid` INTEGER, `description` TEXT NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `StravaSummaryGear` (`id` TEXT, `primary` INTEGER, `name` TEXT, `resource_state` INTEGER, `distance` REAL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `IntervalsSummaryGear` (`id` TEXT, `name` TEXT, `distance` REAL, `primary` INTEGER, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `TemplateActivityLocalisation` (`locale` TEXT NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE VIEW `ActivityWithBikeAndRideData` AS SELECT bike.name AS bike_name, bike.uid AS bike_uid, bike.is_active AS bike_is_active, ride.name AS ride_name, ride.level AS ride_level, ride.is_completed AS ride_is_completed, ride.completed_instant AS ride_completed_instant, activity.title AS activity_title, activity.description AS activity_description, activity.is_completed AS activity_is_completed, activity.ride_uid AS activity_ride_uid, activity.created_instant AS activity_created_instant, activity.due_date AS activity_due_date, activity.done_instant AS activity_done_instant, activity.is_ebike_specific AS activity_is_ebike_specific, activity.ride_level AS activity_ride_level, activity.component_uid AS activity_component_uid, activity.uid AS activity_uid FROM activity LEFT JOIN bike ON activity.bike_uid = bike.uid LEFT JOIN ride ON activity.ride_uid = ride.uid",
        "CREATE VIEW `ActivitiesButNotForCompletedRides` AS SELECT activity.* FROM activity LEFT JOIN ride ON activity.ride_uid = ride.uid WHERE ride.uid IS NULL OR ride.is_completed = 0",
        "CREATE VIEW `RideWithBikeAndActivityTotals` AS SELECT ride.name AS ride_name, ride.level AS ride_level, ride.created_instant AS ride_created_instant, ride.is_completed AS ride_is_completed, ride.completed_instant AS ride_completed_instant, ride.uid AS ride_uid, bike.name AS bike_name, bike.uid AS bike_uid, bike.is_active AS bike_is_active, COUNT(activity.uid) AS activity_number_total, SUM(CASE WHEN activity.is_completed != 0 THEN 1 ELSE 0 END) AS activity_number_completed FROM ride LEFT JOIN bike ON ride.bike_uid = bike.uid LEFT JOIN activity ON activity.ride_uid = ride.uid GROUP BY ride.uid",
        "CREATE VIEW `ShelvedComponents` AS SELECT * FROM component WHERE bike_uid IS NULL AND retirement_date IS NULL",
        "CREATE VIEW `RetiredComponents` AS SELECT * FROM component WHERE retirement_date IS NOT NULL"
    };

    public OpenHelperDelegate(RoomDatabase database) {
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteDatabase db) {
        // Tables use IF NOT EXISTS but views do not, so this completes only when the views are
        // absent, as after dropAllTables or on a new file.
        for (String statement : SCHEMA) {
            db.execSQL(statement);
        }
    }

    @Override
    public void dropAllTables(SQLiteDatabase db) {
        // Views go before the tables they select from, and IF EXISTS lets the drop run on a partly
        // built schema.
        for (String view : VIEWS) {
            db.execSQL("DROP VIEW IF EXISTS `" + view + "`");
        }
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // onCreate keeps the base no-op, so only opening the file reaches the change tracker, with
        // a new SqliteConnection wrapping the SQLiteDatabase each time.
        database.changeTracker().internalInit(new SqliteConnection(db));
    }
}
