/*
 * Supplies data for backups and starts the export. exportToDownloads delegates to
 * ExportToDownloadsAction, invoked directly with a null argument. collectData builds a BackupData
 * from ActivityQueries, either complete or filtered through BikeDatabaseQueries codes run by
 * performSuspending.
 */
package unnamed

import android.content.Context

/**
 * Gathers the database's rows for a backup or export and writes them to Downloads.
 */
class BackupRepository(
    @JvmField val context: Context,
    @JvmField val repository: ActivityQueries,
) {
    /**
     * Writes the backup file, then runs onSuccess, or calls onFailure with the error's message.
     */
    suspend fun exportToDownloads(includeAll: Boolean, includeClosed: Boolean, exportType: String, onSuccess: Runnable, onFailure: ResultCallback) {
        ExportToDownloadsAction(this, includeAll, includeClosed, exportType, onSuccess, onFailure).invoke(null)
    }

    companion object {
        /**
         * Every bike, and the rides, activities and components: all of them with includeClosed,
         * else only the open rides, the activities not for completed rides and the components not
         * retired. Template activities: all with includeAll, else only the custom ones.
         */
        @Suppress("UNCHECKED_CAST")
        suspend fun collectData(repo: BackupRepository, includeAll: Boolean, includeClosed: Boolean): BackupData {
            val queries = repo.repository
            val db = queries.dao.database
            // Runs block through performSuspending on the DAO's database with the flags true and
            // false. The result is cast to a list unchecked, so a wrong element type fails only
            // when an element is used.
            suspend fun read(block: (Any?) -> Any?) = performSuspending(db, true, false, block) as List<Any?>
            // Trips are filtered before branching, so both paths share one list; with includeAll
            // true, the type is never read.
            val trips = queries.getAllTrips().filter { includeAll || it.type == TemplateType.CUSTOM }
            return if (includeClosed) {
                BackupData(queries.getAllRides(), queries.getAllBookings(), trips, queries.getAllStops(), queries.getAllBikes())
            } else {
                BackupData(
                    read(BikeDatabaseQueries(26)) as List<Ride>,
                    read(BikeDatabaseQueries(14)) as List<ActivityRecord>,
                    trips,
                    read(BikeDatabaseQueries(15)) as List<Component>,
                    queries.getAllBikes(),
                )
            }
        }
    }
}
