/*
 * Launches the real application and main activity under Robolectric. It checks start-up, a ride
 * created through the screens, and a theme kept across a restart. Each test builds the activity
 * with launch() and waits with settle() until background work and the screen stop changing. It
 * then reads the Compose dump from the activity's recorded composition. Database state is read
 * through the application's own generated component, so assertions see what the screens wrote.
 */
package unnamed

import android.app.NotificationManager
import android.provider.MediaStore
import com.evdanex.tools.jkbikemechanicaldisasterprevention.JKBikeApplication
import com.evdanex.tools.jkbikemechanicaldisasterprevention.MainActivity
import host.addBike
import host.settle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.DownloadsProvider

/** The app as it starts under Robolectric, through its own application, activity and screens. */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication() as JKBikeApplication
    /**
     * This is a getter, so the component is looked up on each use rather than when the test object
     * is built.
     */
    private val queries get() = (app.generatedComponent() as ApplicationComponent).activityQueries()

    @Before
    fun downloads() {
        Robolectric.setupContentProvider(DownloadsProvider::class.java, MediaStore.AUTHORITY)
    }

    private fun screen(activity: MainActivity) = ComposeActivityHelper.compositions[activity]!!

    private fun launch(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    @Test
    fun launchInjectsStartsAndShowsTheHomeScreen() {
        // Written before launch, so the resume-time export already sees automatic export switched
        // on.
        runBlocking { updatePreferences(app.userPreferencesManager.dataStore) { it[UserPreferences.AutomaticExportEnabledKey.name] = true } }
        val controller = launch()
        val activity = controller.get()
        assertNotNull(activity.userPreferencesManager)
        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("com.evdanex.tools.jkbikemechanicaldisasterprevention")
        assertEquals("J-K Bike Periodic Checks", channel.name)
        // Looks for the marker view among the decor view's direct children.
        assertTrue(activity.window.decorView.let { it as android.view.ViewGroup }.let { group -> (0 until group.childCount).any { group.getChildAt(it) is EdgeToEdgeMarkerView } })

        // Waits until all 7 built-in template activities are seeded and a toast has appeared, not
        // just until the screen is still.
        val home = settle(activity) { runBlocking { queries.builtInTemplateActivityCount.first() } == 7 && ShadowToast.shownToastCount() > 0 }
        assertTrue(home, home.contains("\"Start a ride\"") && home.contains("\"No rides yet\""))
        // onResume's task: automatic export is on, so a backup is written and its toast shown.
        assertEquals("Backup saved to Downloads", ShadowToast.getTextOfLatestToast())
        assertTrue(DownloadsProvider.folder().list()!!.single().startsWith("ridelog-backup-"))

        controller.pause().stop().destroy()
        // After destroy, the saved-state holder's extras must be cleared.
        assertNull(activity.componentManager().savedStateHandleHolder.extras)
    }

    @Test
    fun aRideStartedFromItsScreenGetsItsLevelsActivities() {
        val activity = launch().get()
        settle(activity) { runBlocking { queries.builtInTemplateActivityCount.first() } == 7 }
        addBike(activity, "Tourer", false)
        screen(activity).click("Start a ride")
        settle(activity)
        screen(activity).click("Day out")
        screen(activity).click("Tourer")
        screen(activity).click("Start the ride")
        val ride = settle(activity) { screen(activity).dump().contains("\"Clean and oil the chain\"") }
        // A non-electric bike gets the chain and spare-tube checks but no battery check.
        assertTrue(ride, ride.contains("\"Clean and oil the chain\"") && ride.contains("\"Pack a spare tube and a pump\"") && !ride.contains("Charge the battery"))
        // Exactly one ride is stored, and it carries level 2.
        assertEquals(listOf(2), runBlocking { queries.getAllRides() }.map { it.level })
    }

    @Test
    fun theThemeChosenInSettingsIsKeptAfterARestart() {
        val controller = launch()
        settle(controller.get())
        screen(controller.get()).click("Settings")
        screen(controller.get()).click("Dark")
        // The click alone does not prove the preference was stored. This waits until the stored
        // theme reads DARK before tearing down.
        settle(controller.get()) { runBlocking { app.userPreferencesManager.preferenceFlow().first().appTheme } == ThemeMode.DARK }
        controller.pause().stop().destroy()

        val again = launch().get()
        val home = settle(again)
        // Checks the colour the button text is drawn in, as written by Colors.text, so the dark
        // theme is in effect after the new launch.
        assertTrue(home, home.contains("\"Start a ride\" (" + Colors.text(ThemeValues.DARK.colors.onSurface)))
    }
}
