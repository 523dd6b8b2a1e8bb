/*
 * Checks the generated database and ActivityQueries against a fresh database file, opened before
 * and closed after each test. sql() writes raw rows through performSuspending, so tests can store
 * values the typed DAO would not accept. triggers() counts the temporary triggers on a table. The
 * tests cover flows that emit again after writes and drop their triggers when collection stops,
 * saving over an existing uid, and the errors raised when a stored value cannot be read back.
 */
package unnamed

import android.app.Application
import com.evdanex.tools.jkbikemechanicaldisasterprevention.database.KJsDatabase_Impl
import java.util.Locale
import kotlin.time.Instant
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseTest {
    private lateinit var db: KJsDatabase_Impl
    private lateinit var queries: ActivityQueries
    private val created = Instant.parse("2024-05-01T10:00:00Z")

    @Before
    fun open() {
        db = KJsDatabase_Impl()
        db.init(RuntimeEnvironment.getApplication(), "test.db")
        queries = ActivityQueries(db.kJsDao)
    }

    @After
    fun close() = db.close()

    /**
     * Long arguments bind as integers and null as SQL NULL. Everything else binds as text via
     * toString(), so an Int would be stored as text.
     */
    private fun sql(text: String, vararg args: Any?) = runBlocking {
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare(text)
            args.forEachIndexed { i, value ->
                when (value) {
                    null -> statement.bindNull(i + 1)
                    is Long -> statement.bindLong(i + 1, value)
                    else -> statement.bindText(i + 1, value.toString())
                }
            }
            statement.step()
            statement.close()
        }
    }

    /**
     * Counts temporary triggers on the table. The test below shows they exist only while a flow on
     * it is collected.
     */
    private suspend fun triggers(table: String) = performSuspending(db, true, false) { connection ->
        val statement = connection.prepare("SELECT COUNT(*) FROM sqlite_temp_master WHERE type = 'trigger' AND tbl_name = ?")
        statement.bindText(1, table)
        statement.step()
        statement.getLong(0).also { statement.close() }
    }

    private fun activity(title: String, uid: Long) =
        ActivityRecord(title, "check", false, null, false, 2, null, null, created, null, null, uid)

    @Test
    fun flowsListSavedRowsAndEmitAgainAfterWrites() = runBlocking {
        // Bounds the whole body at 20 seconds, so a flow that never emits fails instead of
        // hanging.
        withTimeout(20_000) {
            sql("INSERT INTO bike (name, build_date, mileage, is_electric, is_active, uid) VALUES (?, ?, ?, ?, ?, ?)", "Commuter", "2020-03-01", 0L, 0L, 1L, 0L)
            assertEquals(listOf("Commuter"), (queries.activeBikes.first() as List<*>).map { (it as Bike).name })

            val emissions = Channel<Any?>()
            val collector = launch { queries.activities.collect { emissions.send(it) } }
            // A fresh collector gets the current empty list first, before any write.
            assertEquals(emptyList<Any>(), emissions.receive())
            queries.saveActivity(activity("Oil chain", 0))
            val saved = (emissions.receive() as List<*>).single() as ActivityRecord
            // Collecting the activity flow installs 3 temporary triggers on its table. Cancelling
            // and joining the collector removes all of them.
            assertEquals(3, triggers("activity"))
            collector.cancel()
            collector.join()
            assertEquals(0, triggers("activity"))
            assertEquals("Oil chain", saved.title)
            assertEquals(saved, queries.getActivityByUid(saved.id).first())

            val template = TemplateActivity(1, "Pump tyres", "Check the pressure", false, TemplateType.BUILT_IN, Locale.UK, 0)
            queries.saveTemplateActivity(template)
            assertEquals(listOf("Pump tyres"), (queries.templateActivities.first() as List<*>).map { (it as TemplateActivity).title })
            assertEquals(1, queries.builtInTemplateActivityCount.first())
            // Running BikeDatabaseQueries(27) as a write leaves no built-in templates, as the
            // count going from 1 to 0 shows.
            performSuspending(db, false, true, BikeDatabaseQueries(27))
            assertEquals(0, queries.builtInTemplateActivityCount.first())

            val rideId = db.kJsDao.insertRide(Ride("Day out", 2, false, null, created, null, 0))
            // The id returned by insertRide matches the uid read back.
            assertEquals(Ride("Day out", 2, false, null, created, null, rideId), (queries.rides.first() as List<*>).single())
        }
    }

    @Test
    fun savingAnExistingUidUpdatesTheRow() = runBlocking {
        queries.saveActivity(activity("Oil chain", 7))
        // Saving through saveActivities with the same uid 7 replaces the row instead of adding
        // one.
        queries.saveActivities(activity("Grease chain", 7))
        assertEquals(listOf(activity("Grease chain", 7)), queries.activities.first())
    }

    @Test
    fun readsRejectNullRequiredColumnsAndUnknownTemplateTypes() {
        // created_instant holds text that does not read as a time, so the non-null field reads as
        // NULL and the flow throws.
        sql("INSERT INTO ride (name, level, is_completed, created_instant, uid) VALUES (?, ?, ?, ?, ?)", "Holidays", 3L, 0L, "not a time", 0L)
        val nullInstant = assertThrows(IllegalStateException::class.java) { runBlocking { queries.rides.first() } }
        assertEquals("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.", nullInstant.message)

        // "SHARED" is not a known TemplateType, so reading this row fails the enum conversion.
        sql("INSERT INTO templateactivity (title, description, is_ebike_specific, type_of_template, locale, uid) VALUES (?, ?, ?, ?, ?, ?)", "t", "d", 0L, "SHARED", "en", 5L)
        val unknownType = assertThrows(IllegalArgumentException::class.java) { runBlocking { queries.getTemplateActivityByUid(5).first() } }
        assertEquals("Can't convert value to enum, unknown value: SHARED", unknownType.message)
    }
}
