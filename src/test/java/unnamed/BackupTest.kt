/*
 * Exercises backup export to the Downloads provider, and the import analysis, against a fresh
 * database built directly rather than through the app's application class. export() runs the
 * repository's export with success and failure callbacks and returns the one file written. The
 * round-trip test edits that file and feeds it back through ImportViewModel and
 * BackupAnalysisCoroutine to check how rows are sorted against what is stored. Each test gets its
 * own database and closes it afterwards.
 */
package unnamed

import android.app.Application
import android.provider.MediaStore
import com.evdanex.tools.jkbikemechanicaldisasterprevention.database.KJsDatabase_Impl
import java.io.File
import java.util.Locale
import kotlin.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.DownloadsProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackupTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val db = KJsDatabase_Impl().apply { init(app, "backup.db") }
    private val queries = ActivityQueries(db.kJsDao)
    private val backups = BackupRepository(app, queries)
    private val created = Instant.parse("2024-05-01T10:00:00Z")

    @Before
    fun downloads() {
        Robolectric.setupContentProvider(DownloadsProvider::class.java, MediaStore.AUTHORITY)
    }

    @After
    fun close() = db.close()

    /**
     * Fails if the error callback runs or if success never ran. single() requires exactly one file
     * in the folder.
     */
    private fun export(): File = runBlocking {
        var done = false
        backups.exportToDownloads(false, true, "export", { done = true }, { error(it.toString()) })
        assertTrue(done)
        DownloadsProvider.folder().listFiles()!!.single()
    }

    @Test
    fun exportWritesTheRowsToDownloadsAndImportSortsThemAgainstTheDatabase() = runBlocking {
        val rideId = db.kJsDao.insertRide(Ride("Day out", 2, false, null, created, null, 0))
        queries.saveActivity(ActivityRecord("Oil chain", "", false, null, false, 2, null, rideId, created, null, null, 0))
        queries.saveTemplateActivity(TemplateActivity(2, "Pump tyres", "", false, TemplateType.CUSTOM, Locale.UK, 0))
        queries.saveTemplateActivity(TemplateActivity(2, "Built in", "", false, TemplateType.BUILT_IN, Locale.UK, 0))

        val file = export()
        assertTrue(file.name, file.name.matches(Regex("ridelog-export-customOnly-all-.+\\.json")))
        val written = file.readText()
        // Custom templates are exported and built-in ones are left out.
        assertTrue(written.contains("Oil chain") && written.contains("Pump tyres") && !written.contains("Built in"))

        // Renames the ride only in the file, so the analysis should report it as changed while its
        // activity stays unchanged.
        file.writeText(written.replace("\"name\":\"Day out\"", "\"name\":\"Holidays\""))
        // Runs RecordLoader with the stored "Pump tyres" trip's id before the analysis. After
        // this, the import reports that trip as new.
        performSuspending(db, false, true, RecordLoader(8, queries.getAllTrips().first { it.title == "Pump tyres" }.id))
        val viewModel = ImportViewModel(queries)
        viewModel.selectedFile.value = file
        // Invoked directly in this runBlocking scope, so the analysis has finished when the
        // assertions run.
        BackupAnalysisCoroutine(viewModel).invoke(this)
        assertEquals(FileState(FileStatus.FILE_ANALYSED), viewModel.fileState.value)
        assertEquals(listOf("Holidays"), viewModel.changedRides.value.map { it.name })
        assertEquals(1, viewModel.unchangedBookings.value.size)
        assertEquals(listOf("Pump tyres"), viewModel.newTrips.value.map { it.title })
    }

    @Test
    fun aFileThatIsNotJsonEndsInTheErrorState() = runBlocking {
        val file = File(app.filesDir, "notes.txt").apply { writeText("not json") }
        val viewModel = ImportViewModel(queries)
        viewModel.selectedFile.value = file
        BackupAnalysisCoroutine(viewModel).invoke(this)
        assertEquals(FileState(FileStatus.ERROR), viewModel.fileState.value)
        assertTrue(viewModel.errorMessage.value, viewModel.errorMessage.value.isNotEmpty())
    }

    @Test
    fun anExportThatFailsReportsItsMessage() = runBlocking {
        // Writes a ride whose created_instant is text that cannot be read as a time. Reading it
        // yields null for a non-null field.
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("INSERT INTO ride (name, level, is_completed, created_instant) VALUES (?, ?, ?, ?)")
            statement.bindText(1, "x")
            statement.bindLong(2, 1)
            statement.bindLong(3, 0)
            statement.bindText(4, "never")
            statement.step()
            statement.close()
        }
        var failure: Any? = null
        // The failure callback receives the message, and the comparison below is against a String.
        backups.exportToDownloads(true, true, "backup", { error("no success expected") }, { failure = it })
        assertEquals("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.", failure)
    }
}
