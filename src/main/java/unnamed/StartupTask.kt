/*
 * Runs once at start-up as a suspend function. It logs the current settings. Only when their
 * autoUpdateTemplateActivities flag is set does it run a database step and then save every
 * template activity decoded from the raw resource built_in_template_activities.
 */
package unnamed

import com.evdanex.tools.jkbikemechanicaldisasterprevention.JKBikeApplication
import com.evdanex.tools.jkbikemechanicaldisasterprevention.light.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

/**
 * The app's start-up work, run in the background once the settings are injected (variant 28):
 * logs the settings, and when they ask for it replaces the built-in template activities with the
 * ones the app ships.
 */
internal class StartupTask(
    @JvmField val application: JKBikeApplication,
    @JvmField val completion: Any?,
    @JvmField val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val preferences = application.userPreferencesManager
        preferences.logSnapshot()
        // first() takes the settings' current value once and stops collecting, so a later change
        // of the flag does not rerun this block.
        if (preferences.preferenceFlow().first().autoUpdateTemplateActivities) {
            val queries = (application.generatedComponent() as ApplicationComponent).activityQueries()
            performSuspending(queries.dao.database, false, true, BikeDatabaseQueries(27))
            val shipped = application.resources.openRawResource(R.raw.built_in_template_activities).bufferedReader().use { it.readText() }
            // The whole list decodes before any save, so a malformed resource throws with nothing
            // saved; otherwise each activity is saved in its own call.
            Json.decodeFromString<List<TemplateActivity>>(shipped).forEach { queries.saveTemplateActivity(it) }
        }
    }
}
