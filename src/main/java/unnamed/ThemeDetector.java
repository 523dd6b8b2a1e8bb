/*
 * Tests the night bits of a Resources configuration; only UI_MODE_NIGHT_YES answers true, so
 * undefined or not-night modes give false.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** Variant 11 (the only one built): whether the resources' configuration is in night mode. */
public final class ThemeDetector implements Function1<Resources, Boolean> {
    public final int variant;

    public ThemeDetector(int variant) {
        this.variant = variant;
    }

    @Override
    public Boolean invoke(Resources resources) {
        // Masking leaves only the night bits, so the UI mode type bits cannot affect the
        // comparison.
        int nightMode = resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
