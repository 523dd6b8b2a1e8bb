/*
 * Drives the app's main activity under Robolectric from the steps in a system property, printing
 * the Compose tree dump after each one. run() registers the Downloads provider and builds the
 * activity. It then applies each step to the activity, the database or the Downloads folder, and
 * show() waits through settle() before printing. settle() and addBike() are top-level so other
 * tests reuse them. Both tap() and settle() find the screen in ComposeActivityHelper.compositions,
 * keyed by the activity instance.
 */
package host

import android.app.NotificationManager
import android.os.Looper
import android.provider.MediaStore
import com.evdanex.tools.jkbikemechanicaldisasterprevention.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.DownloadsProvider
import unnamed.ApplicationComponent
import unnamed.ComposeActivityHelper
import unnamed.GeneratedComponentManager
import unnamed.performSuspending

/**
 * The app's start command under Robolectric (the host): launches JKBikeApplication and
 * MainActivity and prints what the screen shows, then runs the steps given in -Dsteps, separated
 * by ';', printing the screen after each:
 *   tap:TEXT  tap the text (TEXT* the first that starts with TEXT)      back  go back      pause / resume / restart  the activity
 *   bike:NAME / ebike:NAME  the device holds a bike (there is no screen to add one)
 *   file:NAME=TEXT  a file in Downloads
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {
    /**
     * This is replaced on restart, so every step reads the current activity through it rather than
     * caching one.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Holds the toast count already reported, so only a toast newer than the last step is printed.
     */
    private var toastsSeen = 0

    @Test
    fun run() {
        // Registered before the activity is built, so an export during start-up already finds the
        // Downloads provider.
        Robolectric.setupContentProvider(DownloadsProvider::class.java, MediaStore.AUTHORITY)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val channels = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!.notificationChannels
        println("Notification channels: " + channels.joinToString { "${it.name} (${it.id})" })
        show("start")
        // Blank steps are dropped, so a trailing ';' or an unset property runs nothing beyond the
        // start screen.
        for (step in System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            // For a step without ':', such as "back", this is the whole step, and those branches
            // ignore it.
            val argument = step.substringAfter(':')
            when {
                step.startsWith("tap:") -> tap(argument)
                step == "back" -> controller.get().navigator.popBackStack()
                step == "pause" -> controller.pause()
                step == "resume" -> controller.resume()
                step == "restart" -> {
                    controller.pause().stop().destroy()
                    controller = Robolectric.buildActivity(MainActivity::class.java).setup()
                }
                step.startsWith("bike:") || step.startsWith("ebike:") -> addBike(controller.get(), argument, step.startsWith("ebike:"))
                // Splits at the first '=' only. For file:a.txt=x=y the name is a.txt and the
                // content is x=y.
                step.startsWith("file:") -> File(DownloadsProvider.folder().apply { mkdirs() }, argument.substringBefore('=')).writeText(argument.substringAfter('='))
                else -> throw IllegalArgumentException("Unknown step: $step")
            }
            show(step)
        }
    }

    /** Taps the text; TEXT* taps the first text that starts with TEXT. */
    private fun tap(text: String) {
        val composer = ComposeActivityHelper.compositions[controller.get()]!!
        // For TEXT*, this takes the first quoted string in the dump that starts with TEXT; for
        // example, tap:Start* matches "Start a ride". The prefix is regex-escaped, so characters
        // such as '(' match literally. When nothing matches, the !! throws.
        val shown = if (text.endsWith("*")) Regex("\"(${Regex.escape(text.dropLast(1))}[^\"]*)\"").find(composer.dump())!!.groupValues[1] else text
        composer.click(shown)
    }

    /** Lets the background work and the main thread settle, then prints the screen and new toasts. */
    private fun show(step: String) {
        println("== after $step")
        print(settle(controller.get()))
        if (ShadowToast.shownToastCount() > toastsSeen) {
            println("Toast: " + ShadowToast.getTextOfLatestToast())
        }
        toastsSeen = ShadowToast.shownToastCount()
    }
}

/**
 * Waits until the background work has settled and the activity's screen no longer changes; gives
 * the screen. The screen counts as still only while no pool thread of the app runs a task and the
 * main looper has nothing left, so slow work on a busy machine is waited for.
 */
fun settle(activity: MainActivity, until: () -> Boolean = { true }): String {
    var last = ""
    // Counts consecutive quiet samples. Any change in the dump, a busy pool or pending main-looper
    // work resets it to zero.
    var stable = 0
    val mainLooper = shadowOf(Looper.getMainLooper())
    // At most 1000 rounds, each sleeping 20 ms, so at least 20 seconds pass before it gives up
    // with the last dump.
    repeat(1000) {
        Thread.sleep(20)
        mainLooper.idle()
        // A missing composition reads as empty text, which equals the initial last value and so
        // can still count as stable.
        val now = ComposeActivityHelper.compositions[activity]?.dump().orEmpty()
        stable = if (now == last && !poolsWorking() && mainLooper.isIdle) stable + 1 else 0
        last = now
        // Returns only after 10 quiet samples in a row (about 200 ms) and the caller's condition.
        // While until() is false the loop keeps sampling without resetting stable.
        if (stable >= 10 && until()) return now
    }
    throw AssertionError("The screen did not settle:\n$last")
}

/** True while a thread of Dispatchers.IO or the database thread is running a task rather than waiting for one. */
private fun poolsWorking() = Thread.getAllStackTraces().any { (thread, frames) ->
    (thread.name.startsWith("DefaultDispatcher-worker") || thread.name == "database") &&
        frames.none { it.methodName == "getTask" || it.methodName == "park" && it.className.endsWith("CoroutineScheduler\$Worker") }
}

/** Puts a bike in the app's database, as the device would hold one (the app has no screen to add one). */
fun addBike(activity: MainActivity, name: String, electric: Boolean) = runBlocking {
    // Reaches the database through the app's generated component, so the row lands where the
    // screens read.
    val db = ((activity.application as GeneratedComponentManager).generatedComponent() as ApplicationComponent).activityQueries().dao.database
    performSuspending(db, false, true) { connection ->
        val statement = connection.prepare("INSERT INTO bike (name, build_date, mileage, is_electric, is_active) VALUES (?, ?, ?, ?, ?)")
        statement.bindText(1, name)
        statement.bindText(2, "2024-01-01")
        statement.bindLong(3, 0)
        statement.bindLong(4, if (electric) 1 else 0)
        statement.bindLong(5, 1)
        statement.step()
        statement.close()
    }
}
