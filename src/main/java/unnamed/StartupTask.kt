package unnamed

import com.evdanex.tools.jkbikemechanicaldisasterprevention.JKBikeApplication
import kotlinx.coroutines.CoroutineScope

/**
 * The app's start-up work, run in the background once the settings are injected: logs the
 * settings as they are at start (variant 28).
 */
internal class StartupTask(
    @JvmField val application: JKBikeApplication,
    @JvmField val completion: Any?,
    @JvmField val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        application.userPreferencesManager.logSnapshot()
    }
}
