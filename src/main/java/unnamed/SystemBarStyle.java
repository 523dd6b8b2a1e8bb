/*
 * Holds a system bar's two scrim colours and a night-mode test over Resources; a caller runs
 * detectDarkMode and passes the answer to scrim to get the colour to use.
 */
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** A system bar's scrim for light and dark content, and how to tell which one is showing. */
public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final Function1<Resources, Boolean> detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, ThemeDetector detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
