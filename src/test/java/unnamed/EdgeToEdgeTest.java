/*
 * Enables edge-to-edge on a bare activity and checks the window results: content no longer fits
 * the system windows, may draw into display cutouts, and gets bar icons that follow night mode.
 * The enable helper builds both bar styles and adds a marker view holding the callback to the
 * decor. It then runs the callback once and only afterwards applies the window-level settings. The
 * second test shows a later configuration change restyling the bars through that marker.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EdgeToEdgeTest {
    /**
     * Masking with both light-bar flags keeps other appearance bits out of the comparisons:
     * LIGHT_BARS means dark icons for a light theme, and 0 means light icons for night.
     */
    private static final int LIGHT_BARS = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;

    /** What MainActivity.onCreate does, on a plain activity. */
    private static EdgeToEdgeCallback enable(Activity activity) {
        // The status bar gets no scrim in either mode, while the navigation bar gets the shared
        // light and dark scrims.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, new ThemeDetector(11));
        SystemBarStyle navigationBarStyle = new SystemBarStyle(EdgeToEdge.lightScrim, EdgeToEdge.darkScrim, new ThemeDetector(11));
        EdgeToEdgeImpl impl = new EdgeToEdgeApi35();
        EdgeToEdgeCallback callback = new EdgeToEdgeCallback(impl, statusBarStyle, navigationBarStyle, activity, activity.getWindow().getDecorView());
        ((ViewGroup) activity.getWindow().getDecorView()).addView(new EdgeToEdgeMarkerView(callback, activity));
        callback.run();
        impl.applyTo(activity.getWindow());
        return callback;
    }

    private static int appearance(Window window) {
        return window.getInsetsController().getSystemBarsAppearance() & LIGHT_BARS;
    }

    @Test
    @Config(qualifiers = "night")
    public void nightWindowIsEdgeToEdgeWithLightIcons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        enable(activity);
        Window window = activity.getWindow();
        assertFalse(window.decorFitsSystemWindows());
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, window.getAttributes().layoutInDisplayCutoutMode);
        assertEquals(0, appearance(window));
    }

    @Test
    public void markerSetsTheBarsUpAgainWhenNightModeStarts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        enable(activity);
        assertEquals(LIGHT_BARS, appearance(activity.getWindow()));

        View decorView = activity.getWindow().getDecorView();
        Resources resources = decorView.getResources();
        Configuration night = new Configuration(resources.getConfiguration());
        // Only the night bits of uiMode are replaced; the UI-mode type bits stay as they were.
        night.uiMode = (night.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_YES;
        resources.updateConfiguration(night, resources.getDisplayMetrics());
        // Resources are updated first so that later reads of the configuration see night. The
        // change is then dispatched down the decor tree, where the marker view receives it and
        // restyles the bars.
        decorView.dispatchConfigurationChanged(night);
        assertEquals(0, appearance(activity.getWindow()));
    }
}
