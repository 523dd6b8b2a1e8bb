/*
 * Reads the current preferences once per run and, when automatic export is enabled, calls the main
 * view model's backup with "backup".
 */
package unnamed

import com.evdanex.tools.jkbikemechanicaldisasterprevention.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The work of each resume (variant 3): a backup to Downloads when automatic export is on.
 */
internal class ResumeCoroutine(
    @JvmField val activity: MainActivity,
    @JvmField val completion: Any?,
    @JvmField val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first takes only the current value, so the block does not go on collecting the flow.
        if (activity.userPreferencesManager.preferenceFlow().first().automaticExportEnabled) {
            activity.mainViewModel.backup("backup")
        }
    }
}
