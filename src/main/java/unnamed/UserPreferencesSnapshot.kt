package unnamed

import java.util.Locale

/**
 * All settings at one moment, as preferenceFlow gives them. The defaults are the values of a key
 * that was never stored.
 */
data class UserPreferencesSnapshot(
    @JvmField val appTheme: ThemeMode = ThemeMode.FOLLOW_SYSTEM,
    @JvmField val useDynamicColour: Boolean = true,
    @JvmField val distancesUseKm: Boolean = true,
    // Both need an account connected first.
    @JvmField val stravaEnabled: Boolean = false,
    @JvmField val intervalsEnabled: Boolean = false,
    @JvmField val templateActivityLanguage: Locale = Locale.ENGLISH,
    @JvmField val autoUpdateTemplateActivities: Boolean = true,
    // Distances come from Strava or Intervals, both off by default.
    @JvmField val updateBikeDistancesPeriodically: Boolean = false,
    @JvmField val showBuiltInTemplateActivities: Boolean = true,
    @JvmField val enableNotifications: Boolean = true,
    // An export holds the user's own template activities and every completed thing.
    @JvmField val exportInternalTemplateActivities: Boolean = false,
    @JvmField val exportCompletedThings: Boolean = true,
    @JvmField val automaticExportEnabled: Boolean = false,
    @JvmField val automaticExportPruningEnabled: Boolean = false,
    // How many automatic exports are kept when pruning is on.
    @JvmField val automaticExportPruningLimit: Int = 10,
    @JvmField val showCompletedActivities: Boolean = false,
    @JvmField val markDataForBackup: Boolean = false,
)
