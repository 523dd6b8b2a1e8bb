/*
 * Composes the theme-mode chooser under Robolectric with LIGHT selected, reads its text dump and
 * clicks the options by their labels. Each click hands its mode to the handler, in click order.
 * The second test checks the settings toggle callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThemeModeChooserTest {

    @Test
    public void offersTheThreeModesAndATapHandsTheModeToTheHandler() {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> chosen = new ArrayList<>();
        List<ThemeMode> modes = Arrays.asList(ThemeMode.values());
        Composer composer = new Composer(context, new ThemeModeChooser(modes, context, chosen::add, ThemeMode.LIGHT, 0));
        composer.recompose();
        String screen = composer.dump();
        assertTrue(screen, screen.contains("\"Light\"") && screen.contains("\"Dark\"") && screen.contains("\"Follow system\""));
        // The selected mode sits on the primary colour, the others on the surface colour.
        String primary = Colors.text(ThemeValues.LIGHT.colors.primary);
        // Both matches must be on one line: the primary background followed later on that same
        // line by the Light label.
        assertTrue(screen, screen.matches("(?s).*background\\(" + primary + "[^\\n]*\"Light\".*"));

        composer.click("Follow system");
        composer.click("Dark");
        assertEquals(Arrays.asList(ThemeMode.FOLLOW_SYSTEM, ThemeMode.DARK), chosen);
    }

    @Test
    public void settingsToggleHandsOnTheFlippedFlag() {
        List<Object> got = new ArrayList<>();
        // The value handed on is the opposite of the ToggleState, not of the argument: true gives
        // false and false gives true.
        new InvertedBooleanCallback(0, new ToggleState(true), got::add).invoke(Boolean.FALSE);
        new InvertedBooleanCallback(1, new ToggleState(false), got::add).invoke(Boolean.TRUE);
        assertEquals(Arrays.asList(false, true), got);
    }
}
