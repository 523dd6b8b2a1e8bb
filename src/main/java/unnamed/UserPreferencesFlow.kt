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

private fun snapshot(stored: Map<String, Any>): UserPreferencesSnapshot {
    val d = UserPreferencesSnapshot()
    fun flag(key: PreferenceKey, default: Boolean) = stored[key.name] as? Boolean ?: default
    val theme = stored[UserPreferences.AppThemeKey.name]
    val language = stored[UserPreferences.TemplateActivityLanguageKey.name] as? String
    return UserPreferencesSnapshot(
        ThemeMode.entries.firstOrNull { it.name == theme } ?: d.appTheme,
        flag(UserPreferences.DynamicColourKey, d.useDynamicColour),
        flag(UserPreferences.DistancesUseKmKey, d.distancesUseKm),
        flag(UserPreferences.StravaEnabledKey, d.stravaEnabled),
        flag(UserPreferences.IntervalsEnabledKey, d.intervalsEnabled),
        if (language != null) Locale.forLanguageTag(language) else d.templateActivityLanguage,
        flag(UserPreferences.AutoUpdateTemplateActivitiesKey, d.autoUpdateTemplateActivities),
        flag(UserPreferences.UpdateBikeDistancesPeriodicallyKey, d.updateBikeDistancesPeriodically),
        flag(UserPreferences.ShowBuiltInTemplateActivitiesKey, d.showBuiltInTemplateActivities),
        flag(UserPreferences.EnableNotificationsKey, d.enableNotifications),
        flag(UserPreferences.ExportInternalTemplateActivitiesKey, d.exportInternalTemplateActivities),
        flag(UserPreferences.ExportCompletedThingsKey, d.exportCompletedThings),
        flag(UserPreferences.AutomaticExportEnabledKey, d.automaticExportEnabled),
        flag(UserPreferences.AutomaticExportPruningEnabledKey, d.automaticExportPruningEnabled),
        stored[UserPreferences.AutomaticExportPruningLimitKey.name] as? Int ?: d.automaticExportPruningLimit,
        flag(UserPreferences.ShowCompletedActivitiesKey, d.showCompletedActivities),
        flag(UserPreferences.MarkDataForBackupKey, d.markDataForBackup),
    )
}
