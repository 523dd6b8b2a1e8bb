/*
 * Edits a preferences map by writing the stored int under the name of the automatic export pruning
 * limit key; applying it again replaces the earlier value.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Stores the int preference; variant 1, the only one, is the automatic export pruning limit. */
class IntPreferenceEdit(
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : (MutableMap<String, Any>) -> Unit {
    override fun invoke(preferences: MutableMap<String, Any>) {
        preferences[UserPreferences.AutomaticExportPruningLimitKey.name] = value
    }
}
