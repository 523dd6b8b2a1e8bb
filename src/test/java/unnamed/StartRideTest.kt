/*
 * Starts a ride against a real database opened under Robolectric, then reads back the saved ride
 * and its activities. The test saves three templates: two for level 2, one of them marked for
 * e-bikes, and one for level 3. It runs RideStarter for level 2 with the e-bike flag on. Both
 * level-2 templates are copied and the level-3 one is not, and each copy carries the ride's id,
 * creation time and bike uid.
 */
package unnamed

import android.app.Application
import com.evdanex.tools.jkbikemechanicaldisasterprevention.database.KJsDatabase_Impl
import java.util.Locale
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartRideTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Each test instance gets a new database, which is closed after every test.
     */
    private val db = KJsDatabase_Impl().apply { init(app, "rides.db") }
    private val queries = ActivityQueries(db.kJsDao)
    private val viewModel = MainViewModel(app, UserPreferences(app), queries, BackupRepository(app, queries))
    private val bike = Bike("Tourer", LocalDate(2020, 1, 1), 0, null, true, true, null, null, null, 3)

    @After
    fun close() = db.close()

    @Test
    fun anEBikeRideAlsoCopiesTheEBikeActivities() = runBlocking {
        queries.saveTemplateActivity(TemplateActivity(2, "Pump tyres", "", false, TemplateType.BUILT_IN, Locale.UK, 0))
        queries.saveTemplateActivity(TemplateActivity(2, "Charge battery", "", true, TemplateType.BUILT_IN, Locale.UK, 0))
        queries.saveTemplateActivity(TemplateActivity(3, "Pack spares", "", false, TemplateType.BUILT_IN, Locale.UK, 0))
        var loaded = 0L
        // The callback receives the new ride's id, which is checked against the saved ride below.
        RideStarter(app, 2, bike, viewModel, { loaded = it }, true).invoke(this)

        val ride = queries.getAllRides().single()
        assertEquals(ride.id, loaded)
        assertTrue(ride.name, ride.name.startsWith("Day out - "))
        assertEquals(3L, ride.bikeUid)
        val activities = queries.getAllBookings()
        assertEquals(listOf("Charge battery", "Pump tyres"), activities.map { it.title })
        assertTrue(activities.all { it.rideUid == ride.id && it.createdInstant == ride.createdAt && it.bikeUid == 3L })
    }
}
