/*
 * Gives database access in two forms: Flow properties built once in init with observeQuery, and
 * suspend one-shot reads and writes run through performSuspending. Every call goes to dao.database
 * with a name array or flag pair and a query object picked by a number. The per-uid methods build
 * their SQL on each call, so each call returns a new Flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Holds the shared query flows, built once per instance, and the per-uid queries and write
 * transactions, all on dao.database.
 */
class ActivityQueries(
    val dao: CursorMappers,
) {

    /**
     * Each of these eleven vals is assigned exactly once in init, so every reader of a property
     * gets the same Flow object rather than a fresh query.
     */
    val activeBikes: Flow<Any?>
    val activities: Flow<Any?>
    val activitiesNotForCompletedRides: Flow<Any?>
    val activitiesWithBikeAndRideData: Flow<Any?>
    val templateActivities: Flow<Any?>
    val builtInTemplateActivityCount: Flow<Any?>
    val localisedTemplateActivities: Flow<Any?>
    val components: Flow<Any?>
    val rides: Flow<Any?>
    val ridesWithBikeAndActivityTotals: Flow<Any?>
    val openRides: Flow<Any?>

    init {
        val database = dao.database
        // Some name arrays repeat, such as bike here and below, so the query object, not the name,
        // is what sets one flow apart from another.
        activeBikes = observeQuery(database, arrayOf("bike"), BikeDatabaseQueries(16))
        // The flows created without an assignment are not kept.
        observeQuery(database, arrayOf("bike"), BikeDatabaseQueries(10))
        observeQuery(database, arrayOf("stravasummarygear"), BikeDatabaseQueries(24))
        observeQuery(database, arrayOf("intervalssummarygear"), QueryDispatcher(5))
        activities = observeQuery(database, arrayOf("activity"), QueryDispatcher(7))
        activitiesNotForCompletedRides = observeQuery(database, arrayOf("activitiesbutnotforcompletedrides"), BikeDatabaseQueries(14))
        activitiesWithBikeAndRideData = observeQuery(database, arrayOf("activitywithbikeandridedata"), QueryDispatcher(6))
        // templateActivities is the only flow here whose query object receives dao, and
        // getAllTrips runs the same DaoQuery(dao, 0) as a one-shot read.
        templateActivities = observeQuery(database, arrayOf("templateactivity"), DaoQuery(dao, 0))
        builtInTemplateActivityCount = observeQuery(database, arrayOf("templateactivity"), BikeDatabaseQueries(17))
        localisedTemplateActivities = observeQuery(database, arrayOf("templateactivitylocalisation"), BikeDatabaseQueries(20))
        components = observeQuery(database, arrayOf("component"), BikeDatabaseQueries(22))
        observeQuery(database, arrayOf("component"), BikeDatabaseQueries(15))
        observeQuery(database, arrayOf("retiredcomponents"), BikeDatabaseQueries(11))
        observeQuery(database, arrayOf("shelvedcomponents"), BikeDatabaseQueries(13))
        observeQuery(database, arrayOf("backgroundworklog"), BikeDatabaseQueries(9))
        rides = observeQuery(database, arrayOf("ride"), BikeDatabaseQueries(19))
        ridesWithBikeAndActivityTotals = observeQuery(database, arrayOf("ridewithbikeandactivitytotals"), QueryDispatcher(8))
        // openRides and rides share the ride name and differ only in the query number, 26 against
        // 19.
        openRides = observeQuery(database, arrayOf("ride"), BikeDatabaseQueries(26))
        observeQuery(database, arrayOf("bike"), BikeDatabaseQueries(21))
        observeQuery(database, arrayOf("stravasummarygear"), BikeDatabaseQueries(25))
        observeQuery(database, arrayOf("intervalssummarygear"), BikeDatabaseQueries(12))
    }

    fun getActivityByUid(uid: Long): Flow<Any?> {
        // uid is a Long, so the text holds only its digits: uid 42 gives SELECT * FROM activity
        // WHERE uid=42.
        val sql = "SELECT * FROM activity WHERE uid=$uid"
        val statement = SqlStatement(sql)
        // The name array uses the capitalised Activity, unlike the lower-case table in the SQL,
        // and the last SqlReader argument is 2 here, 1 for template activities and 4 for rides.
        return observeQuery(dao.database, arrayOf("Activity"), SqlReader(sql, statement, dao, 2))
    }

    fun getTemplateActivityByUid(uid: Long): Flow<Any?> {
        val sql = "SELECT * FROM templateactivity WHERE uid=$uid"
        val statement = SqlStatement(sql)
        return observeQuery(dao.database, arrayOf("TemplateActivity"), SqlReader(sql, statement, dao, 1))
    }

    fun getRideByUid(uid: Long): Flow<Any?> {
        val sql = "SELECT * FROM ride WHERE uid=$uid"
        val statement = SqlStatement(sql)
        return observeQuery(dao.database, arrayOf("Ride"), SqlReader(sql, statement, dao, 4))
    }

    /** saveActivity does the same upsert. */
    suspend fun saveActivities(activity: ActivityRecord) {
        // The saves differ only in the last write-object argument: saveActivities passes 1 and
        // saveActivity 0, while saveTemplateActivities passes 0 and saveTemplateActivity 1.
        performSuspending(dao.database, false, true, ActivityWrite(dao, activity, 1))
    }

    suspend fun saveTemplateActivities(templateActivity: TemplateActivity) {
        performSuspending(dao.database, false, true, TemplateActivityWrite(dao, templateActivity, 0))
    }

    suspend fun saveActivity(activity: ActivityRecord) {
        performSuspending(dao.database, false, true, ActivityWrite(dao, activity, 0))
    }

    suspend fun saveTemplateActivity(templateActivity: TemplateActivity) {
        performSuspending(dao.database, false, true, TemplateActivityWrite(dao, templateActivity, 1))
    }

    /**
     * Every save passes false, true (a write transaction) and every read here passes true, false
     * (a read without a transaction).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAllBikes(): List<Bike> =
        performSuspending(dao.database, true, false, BikeDatabaseQueries(28)) as List<Bike>

    /**
     * getBooking, getStop, getRide and getBike differ only in the first RecordLoader argument (4,
     * 3, 6 and 5), and each returns an untyped Any?.
     */
    suspend fun getBooking(uid: Long): Any? =
        performSuspending(dao.database, true, false, RecordLoader(4, uid))

    suspend fun getStop(uid: Long): Any? =
        performSuspending(dao.database, true, false, RecordLoader(3, uid))

    suspend fun getRide(uid: Long): Any? =
        performSuspending(dao.database, true, false, RecordLoader(6, uid))

    suspend fun getTrip(uid: Long): Any? {
        // getTrip alone uses DaoUidQuery, which also receives dao.
        return performSuspending(dao.database, true, false, DaoUidQuery(2, uid, dao))
    }

    suspend fun getBike(uid: Long): Any? =
        performSuspending(dao.database, true, false, RecordLoader(5, uid))

    /**
     * The cast is unchecked: at run time only the List itself is checked, so an element of another
     * type fails with ClassCastException where it is first used as a Ride.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAllRides(): List<Ride> =
        performSuspending(dao.database, true, false, QueryDispatcher(0)) as List<Ride>

    @Suppress("UNCHECKED_CAST")
    suspend fun getAllBookings(): List<ActivityRecord> =
        performSuspending(dao.database, true, false, QueryDispatcher(1)) as List<ActivityRecord>

    @Suppress("UNCHECKED_CAST")
    suspend fun getAllTrips(): List<TemplateActivity> =
        performSuspending(dao.database, true, false, DaoQuery(dao, 0)) as List<TemplateActivity>

    @Suppress("UNCHECKED_CAST")
    suspend fun getAllStops(): List<Component> =
        performSuspending(dao.database, true, false, QueryDispatcher(3)) as List<Component>

}
