package unnamed

/**
 * Holds the shared query flows, built once per instance, and the per-uid queries and write
 * transactions, all on cursorMappers.database.
 */
class ActivityQueries(
    val cursorMappers: CursorMappers,
) {

    val bikes: ActivityFlow
    val activities: ActivityFlow
    val activitiesNotForCompletedRides: ActivityFlow
    val activitiesWithBikeAndRideData: ActivityFlow
    val templateActivities: ActivityFlow
    val templateActivityList: ActivityFlow
    val localisedTemplateActivities: ActivityFlow
    val components: ActivityFlow
    val rides: ActivityFlow
    val ridesWithBikeAndActivityTotals: ActivityFlow
    val rideList: ActivityFlow

    /**
     * Each flow is tied to the table names in its array, so it follows changes to those tables
     * only.
     */
    init {
        val database = cursorMappers.database
        bikes = observeQuery(database, arrayOf("bike"), TableQuery(16))
        // The flows created without an assignment are not kept.
        observeQuery(database, arrayOf("bike"), TableQuery(10))
        observeQuery(database, arrayOf("stravasummarygear"), TableQuery(24))
        observeQuery(database, arrayOf("intervalssummarygear"), RelationQuery(5))
        activities = observeQuery(database, arrayOf("activity"), RelationQuery(7))
        activitiesNotForCompletedRides = observeQuery(database, arrayOf("activitiesbutnotforcompletedrides"), TableQuery(14))
        activitiesWithBikeAndRideData = observeQuery(database, arrayOf("activitywithbikeandridedata"), RelationQuery(6))
        templateActivities = observeQuery(database, arrayOf("templateactivity"), DaoQuery(cursorMappers, 0))
        templateActivityList = observeQuery(database, arrayOf("templateactivity"), TableQuery(17))
        localisedTemplateActivities = observeQuery(database, arrayOf("templateactivitylocalisation"), TableQuery(20))
        components = observeQuery(database, arrayOf("component"), TableQuery(22))
        observeQuery(database, arrayOf("component"), TableQuery(15))
        observeQuery(database, arrayOf("retiredcomponents"), TableQuery(11))
        observeQuery(database, arrayOf("shelvedcomponents"), TableQuery(13))
        observeQuery(database, arrayOf("backgroundworklog"), TableQuery(9))
        rides = observeQuery(database, arrayOf("ride"), TableQuery(19))
        ridesWithBikeAndActivityTotals = observeQuery(database, arrayOf("ridewithbikeandactivitytotals"), RelationQuery(8))
        rideList = observeQuery(database, arrayOf("ride"), TableQuery(26))
        observeQuery(database, arrayOf("bike"), TableQuery(21))
        observeQuery(database, arrayOf("stravasummarygear"), TableQuery(25))
        observeQuery(database, arrayOf("intervalssummarygear"), TableQuery(12))
    }

    fun getActivityByUid(uid: Long): ActivityFlow {
        // The uid is a Long, so the SQL holds a plain decimal number; uid 42 gives "SELECT * FROM
        // activity WHERE uid=42".
        val sql = "SELECT * FROM activity WHERE uid=$uid"
        val statement = SqlStatement(sql)
        val mappers = cursorMappers
        // Every call builds a new statement and a new flow, unlike the flows shared from init.
        return observeQuery(mappers.database, arrayOf("Activity"), SqlReader(sql, statement, mappers, 2))
    }

    fun getTemplateActivityByUid(uid: Long): ActivityFlow {
        val sql = "SELECT * FROM templateactivity WHERE uid=$uid"
        val statement = SqlStatement(sql)
        val mappers = cursorMappers
        return observeQuery(mappers.database, arrayOf("TemplateActivity"), SqlReader(sql, statement, mappers, 1))
    }

    fun getRideByUid(uid: Long): ActivityFlow {
        val sql = "SELECT * FROM ride WHERE uid=$uid"
        val statement = SqlStatement(sql)
        val mappers = cursorMappers
        return observeQuery(mappers.database, arrayOf("Ride"), SqlReader(sql, statement, mappers, 4))
    }

    /**
     * saveActivity uses the same writer with the other variant number, so the plural and singular
     * saves are not interchangeable.
     */
    suspend fun saveActivities(activities: Reservation) {
        val mappers = cursorMappers
        writeAsyncTransaction(mappers.database, false, true, ReservationWrite(mappers, activities, 1))
    }

    suspend fun saveRides(rides: Journey) {
        val mappers = cursorMappers
        writeAsyncTransaction(mappers.database, false, true, JourneyWrite(mappers, rides, 0))
    }

    suspend fun saveActivity(activity: Reservation) {
        val mappers = cursorMappers
        writeAsyncTransaction(mappers.database, false, true, ReservationWrite(mappers, activity, 0))
    }

    suspend fun saveRide(ride: Journey) {
        val mappers = cursorMappers
        writeAsyncTransaction(mappers.database, false, true, JourneyWrite(mappers, ride, 1))
    }

    /**
     * Every save passes false, true and every delete here passes true, false, so keep that pair
     * when adding a new write.
     */
    suspend fun deleteAll(): Any? =
        writeAsyncTransaction(cursorMappers.database, true, false, TableQuery(28))

    suspend fun deleteActivity(uid: Long): Any? =
        writeAsyncTransaction(cursorMappers.database, true, false, UidQuery(4, uid))

    suspend fun updateActivity(newUid: Long): Any? =
        writeAsyncTransaction(cursorMappers.database, true, false, UidQuery(3, newUid))

    suspend fun deleteRide(uid: Long): Any? =
        writeAsyncTransaction(cursorMappers.database, true, false, UidQuery(6, uid))

    suspend fun deleteComponent(uid: Long): Any? {
        val mappers = cursorMappers
        return writeAsyncTransaction(mappers.database, true, false, DaoUidQuery(2, uid, mappers))
    }

}
