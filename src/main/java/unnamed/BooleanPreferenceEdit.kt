/*
 * Writes a single boolean into a preferences map, under the name of the UserPreferences key that
 * variant chooses.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Stores one boolean preference; the variant picks the key. Which flag setter writes which key is
 * not known from the code, so variants 0 to 8 (setFirstFlag to setNinthFlag) take the boolean keys
 * in the order UserPreferences declares them; the last five boolean keys have no setter.
 */
class BooleanPreferenceEdit(
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : (MutableMap<String, Any>) -> Unit {
    override fun invoke(preferences: MutableMap<String, Any>) {
        // Variant 8 takes the last key, and so does any other value outside 0 to 7, negative
        // numbers included.
        val key = when (variant) {
            0 -> UserPreferences.DynamicColourKey
            1 -> UserPreferences.DistancesUseKmKey
            2 -> UserPreferences.StravaEnabledKey
            3 -> UserPreferences.IntervalsEnabledKey
            4 -> UserPreferences.AutoUpdateTemplateActivitiesKey
            5 -> UserPreferences.UpdateBikeDistancesPeriodicallyKey
            6 -> UserPreferences.ShowBuiltInTemplateActivitiesKey
            7 -> UserPreferences.EnableNotificationsKey
            else -> UserPreferences.ExportInternalTemplateActivitiesKey
        }
        // The entry is keyed by the key's name, not by the key object, so a value already stored
        // under that name is replaced.
        preferences[key.name] = value
    }
}
