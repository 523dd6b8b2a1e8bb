/*
 * Wraps a preference store taken from the Android context and offers suspend setters, a one-shot
 * debug dump and a flow of preference values. Each setter wraps its argument in an edit object,
 * together with a null and an integer, and passes it with the store to updatePreferences. Reading
 * goes through the store's delegate, which is cast to DataSource to reach its data flow.
 * Preference names live in companion constants.
 */
package unnamed

import android.content.Context
import java.util.Locale
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import timber.log.Timber

internal class UserPreferences(context: Context) {
    @JvmField
    val dataStore: PreferenceStore = context.userPreferencesStore

    // Logs the current preferences snapshot.
    suspend fun logSnapshot() {
        // Timber.Forest sends to every planted tree, so with no tree planted these lines log
        // nothing.
        val logger = Timber.Forest
        logger.d("Reading preferences")
        // first() suspends until the data flow emits once and then stops collecting. The cast
        // throws ClassCastException if the delegate is some other type.
        val preferences = (dataStore.delegate as DataSource).data.first()
        logger.d("Preferences: %s", preferences)
    }

    /**
     * The setters differ only in the edit class and its integer. All the Boolean setters build
     * BooleanPreferenceEdit, so that integer alone tells them apart and must stay distinct among
     * them.
     */
    suspend fun executeInStore(value: ThemeMode) {
        updatePreferences(dataStore, PreferenceValueEdit(value, null, 9))
    }

    suspend fun updateIntPreference(i: Int) {
        updatePreferences(dataStore, IntPreferenceEdit(i, null, 1))
    }

    suspend fun setFirstFlag(z: Boolean) {
        updatePreferences(dataStore, BooleanPreferenceEdit(z, null, 0))
    }

    suspend fun setSecondFlag(z: Boolean) {
        updatePreferences(dataStore, BooleanPreferenceEdit(z, null, 1))
    }

    suspend fun setThirdFlag(z: Boolean) {
        updatePreferences(dataStore, BooleanPreferenceEdit(z, null, 2))
    }

    /**
     * This setter shares PreferenceValueEdit with executeInStore and setLocale, which use 9 and 11
     * instead of 10.
     */
    suspend fun setTemplateLanguage(language: TemplateLanguage) {
        updatePreferences(dataStore, PreferenceValueEdit(language, null, 10))
    }

    suspend fun setFourthFlag(z: Boolean) {
        updatePreferences(dataStore, BooleanPreferenceEdit(z, null, 3))
    }

    suspend fun setFifthFlag(z: Boolean) {
        updatePreferences(dataStore, BooleanPreferenceEdit(z, null, 4))
    }

    suspend fun setSixthFlag(z: Boolean) {
        updatePreferences(dataStore, BooleanPreferenceEdit(z, null, 5))
    }

    suspend fun setSeventhFlag(z: Boolean) {
        updatePreferences(dataStore, BooleanPreferenceEdit(z, null, 6))
    }

    suspend fun setEighthFlag(z: Boolean) {
        updatePreferences(dataStore, BooleanPreferenceEdit(z, null, 7))
    }

    suspend fun setLocale(locale: Locale) {
        updatePreferences(dataStore, PreferenceValueEdit(locale, null, 11))
    }

    suspend fun setNinthFlag(z: Boolean) {
        updatePreferences(dataStore, BooleanPreferenceEdit(z, null, 8))
    }

    /**
     * Nothing is read here: the store is only read once the returned flow is collected.
     */
    fun preferenceFlow(): UserPreferencesFlow {
        val data = (dataStore.delegate as DataSource).data
        val transform = FlowTransformStep(3, null, 2)
        // catch handles exceptions from the data flow upstream only. An exception thrown by a
        // collector downstream still propagates.
        val combined = data.catch(transform)
        return UserPreferencesFlow(combined, 2)
    }

    companion object {
        /**
         * The key strings mix three prefixes: preference_, preferences_ and persisted_. Each is
         * used exactly as written, so changing one changes the name that is looked up.
         */
        @JvmField val AppThemeKey = PreferenceKey("preference_app_theme")
        @JvmField val DynamicColourKey = PreferenceKey("preference_use_dynamic_colour")
        @JvmField val DistancesUseKmKey = PreferenceKey("preference_distances_use_km")
        @JvmField val StravaEnabledKey = PreferenceKey("preference_strava_enabled")
        @JvmField val IntervalsEnabledKey = PreferenceKey("preference_intervals_enabled")
        @JvmField val TemplateActivityLanguageKey = PreferenceKey("preference_template_activity_language")
        @JvmField val AutoUpdateTemplateActivitiesKey = PreferenceKey("preference_automatically_update_template_activities_on_app_start")
        @JvmField val UpdateBikeDistancesPeriodicallyKey = PreferenceKey("preference_update_bike_distances_periodically")
        @JvmField val ShowBuiltInTemplateActivitiesKey = PreferenceKey("preference_show_built_in_template_activities")
        @JvmField val EnableNotificationsKey = PreferenceKey("preference_enable_notifications")
        @JvmField val ExportInternalTemplateActivitiesKey = PreferenceKey("preference_export_internal_template_activities")
        @JvmField val ExportCompletedThingsKey = PreferenceKey("preference_export_completed_things")
        @JvmField val AutomaticExportEnabledKey = PreferenceKey("preference_automatic_export_enabled")
        @JvmField val AutomaticExportPruningEnabledKey = PreferenceKey("preferences_automatic_export_pruning_enabled")
        @JvmField val AutomaticExportPruningLimitKey = PreferenceKey("preferences_automatic_export_pruning_limit")
        @JvmField val ShowCompletedActivitiesKey = PreferenceKey("persisted_show_completed_activities")
        @JvmField val MarkDataForBackupKey = PreferenceKey("persisted_mark_data_for_backup")
    }
}
