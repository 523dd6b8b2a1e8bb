/*
 * Robolectric tests of UserPreferences, which keeps its settings in the JSON file
 * datastore/user_preferences.json under the app's files folder. One test calls every setter and
 * then checks the resulting snapshot in two ways: through preferenceFlow, and through a separate
 * UserPreferencesFlow that reads the file itself. The other tests write the file by hand first and
 * expect defaults wherever its content cannot be read or matched.
 */
package unnamed

import android.app.Application
import android.content.Context
import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPreferencesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val file = File(context.filesDir, "datastore/user_preferences.json")

    @Test
    fun eachSetterComesBackThroughTheFlowAndFromTheFile() = runBlocking {
        val preferences = UserPreferences(context)
        preferences.executeInStore(ThemeMode.DARK)
        preferences.updateIntPreference(3)
        preferences.setFirstFlag(false)
        preferences.setSecondFlag(false)
        preferences.setThirdFlag(true)
        preferences.setFourthFlag(true)
        preferences.setFifthFlag(false)
        preferences.setSixthFlag(true)
        preferences.setSeventhFlag(false)
        preferences.setEighthFlag(false)
        preferences.setNinthFlag(true)
        preferences.setTemplateLanguage(TemplateLanguage("de"))
        // Checked before setLocale, which the expected snapshot shows also replaces
        // templateActivityLanguage: "de" gives GERMAN here and FRENCH after that call.
        assertEquals(Locale.GERMAN, preferences.preferenceFlow().first().templateActivityLanguage)
        preferences.setLocale(Locale.FRENCH)
        preferences.logSnapshot()

        // The setters map onto the fields in order: the first to ninth flags set useDynamicColour
        // through exportInternalTemplateActivities, and updateIntPreference(3) sets
        // automaticExportPruningLimit.
        val expected = UserPreferencesSnapshot(
            appTheme = ThemeMode.DARK, useDynamicColour = false, distancesUseKm = false,
            stravaEnabled = true, intervalsEnabled = true, templateActivityLanguage = Locale.FRENCH,
            autoUpdateTemplateActivities = false, updateBikeDistancesPeriodically = true,
            showBuiltInTemplateActivities = false, enableNotifications = false,
            exportInternalTemplateActivities = true, automaticExportPruningLimit = 3,
        )
        assertEquals(expected, preferences.preferenceFlow().first())
        assertEquals(expected, UserPreferencesFlow(DataSource(file).data, 2).first())
    }

    @Test
    fun unreadableFileGivesDefaults() = runBlocking {
        file.parentFile!!.mkdirs()
        // An unclosed object, a top-level array and a theme given as an array: each one must give
        // a snapshot of all defaults.
        for (content in listOf("{\"preference_app_theme\": \"DARK\"", "[true]", "{\"preference_app_theme\": [1]}")) {
            file.writeText(content)
            assertEquals(UserPreferencesSnapshot(), UserPreferences(context).preferenceFlow().first())
        }
    }

    @Test
    fun unknownAndAbsentKeysGiveDefaults() = runBlocking {
        file.parentFile!!.mkdirs()
        file.writeText("{\"preference_old_setting\": 5, \"preference_distances_use_km\": false}")
        // The unknown key is skipped, and every absent key keeps its default.
        assertEquals(UserPreferencesSnapshot(distancesUseKm = false), UserPreferences(context).preferenceFlow().first())
    }
}
