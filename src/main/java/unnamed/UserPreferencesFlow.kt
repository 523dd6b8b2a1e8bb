/*
 * Turns a flow of raw stored preference maps into a flow of typed snapshots, one per emitted map.
 * The class is the mapped upstream by delegation, so nothing is read until it is collected.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Maps each set of stored preferences to a snapshot of all keys (variant 2, the only one built).
 * A key that is absent, or holds a value of another type, takes its default.
 */
class UserPreferencesFlow(
    upstream: Flow<Map<String, Any>>,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : Flow<UserPreferencesSnapshot> by upstream.map({ snapshot(it) })

/**
 * One default snapshot supplies every fallback; the fields are passed by position, so their order
 * must follow UserPreferencesSnapshot's constructor.
 */
private fun snapshot(stored: Map<String, Any>): UserPreferencesSnapshot {
    val defaults = UserPreferencesSnapshot()
    // as? gives null for a non-Boolean, so a stored string "true" still yields the default.
    fun flag(key: PreferenceKey, default: Boolean) = stored[key.name] as? Boolean ?: default
    // The theme is stored as an enum constant's name; an unknown name or a non-string value
    // matches no entry and gives the default.
    val theme = stored[UserPreferences.AppThemeKey.name]
    // A stored tag becomes a Locale through forLanguageTag; a non-string value keeps the default.
    val language = stored[UserPreferences.TemplateActivityLanguageKey.name] as? String
    return UserPreferencesSnapshot(
        ThemeMode.entries.firstOrNull { it.name == theme } ?: defaults.appTheme,
        flag(UserPreferences.DynamicColourKey, defaults.useDynamicColour),
        flag(UserPreferences.DistancesUseKmKey, defaults.distancesUseKm),
        flag(UserPreferences.StravaEnabledKey, defaults.stravaEnabled),
        flag(UserPreferences.IntervalsEnabledKey, defaults.intervalsEnabled),
        if (language != null) Locale.forLanguageTag(language) else defaults.templateActivityLanguage,
        flag(UserPreferences.AutoUpdateTemplateActivitiesKey, defaults.autoUpdateTemplateActivities),
        flag(UserPreferences.UpdateBikeDistancesPeriodicallyKey, defaults.updateBikeDistancesPeriodically),
        flag(UserPreferences.ShowBuiltInTemplateActivitiesKey, defaults.showBuiltInTemplateActivities),
        flag(UserPreferences.EnableNotificationsKey, defaults.enableNotifications),
        flag(UserPreferences.ExportInternalTemplateActivitiesKey, defaults.exportInternalTemplateActivities),
        flag(UserPreferences.ExportCompletedThingsKey, defaults.exportCompletedThings),
        flag(UserPreferences.AutomaticExportEnabledKey, defaults.automaticExportEnabled),
        flag(UserPreferences.AutomaticExportPruningEnabledKey, defaults.automaticExportPruningEnabled),
        stored[UserPreferences.AutomaticExportPruningLimitKey.name] as? Int ?: defaults.automaticExportPruningLimit,
        flag(UserPreferences.ShowCompletedActivitiesKey, defaults.showCompletedActivities),
        flag(UserPreferences.MarkDataForBackupKey, defaults.markDataForBackup),
    )
}
