/*
 * Collects backup outcomes from the main view model for as long as it runs, showing one of two
 * pre-built toasts for each emitted Boolean.
 */
package unnamed

import android.widget.Toast
import com.evdanex.tools.jkbikemechanicaldisasterprevention.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the success or the failure toast for each backup or export outcome that the activity's
 * view model reports (variant 6).
 */
internal class BackupResultCoroutine(
    @JvmField val activity: MainActivity,
    @JvmField val owner: MainActivity,
    @JvmField val successToast: Toast,
    @JvmField val failureToast: Toast,
    @JvmField val completion: Any?,
    @JvmField val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // true picks successToast; the same two Toast objects are reused for every emission.
        activity.mainViewModel.backupResults.collect { succeeded ->
            (if (succeeded) successToast else failureToast).show()
        }
    }
}
