/*
 * Checks that BackgroundInitTask writes the package's last update time into the profile
 * installer's marker file. Kind 1 writes it inline and kind 0 writes it on another thread. It also
 * checks that the default clock reads the current time in epoch milliseconds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlatformPiecesTest {

    @Test
    public void initNotesTheInstallInlineOrOnItsOwnThread() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File marker = new File(context.getFilesDir(), ProfileInstaller.MARKER);
        String lastUpdate = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime);

        new BackgroundInitTask(context, 1).run();
        assertEquals(lastUpdate, Files.readString(marker.toPath()));

        assertTrue(marker.delete());
        new BackgroundInitTask(context, 0).run();
        // The threaded run is polled every 10 ms for up to 500 tries, about five seconds, before
        // the marker is required to exist.
        for (int i = 0; i < 500 && !marker.exists(); i++) {
            Thread.sleep(10);
        }
        assertTrue(marker.exists());
    }

    @Test
    public void defaultLevelClockIsTheJavaTimeClockFromSdk26() {
        assertEquals(17, SystemClocks.DEFAULT_CLOCK.variant);
        long before = System.currentTimeMillis();
        long now = SystemClocks.DEFAULT_CLOCK.now().toEpochMilliseconds();
        // Bracketing the read between two system-clock readings accepts any clock that agrees to
        // the millisecond, without pinning an exact value.
        assertTrue(before <= now && now <= System.currentTimeMillis());
    }
}
