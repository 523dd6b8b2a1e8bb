/*
 * Remembers a scroll position and tags a modifier chain as vertically scrolling.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * Vertical scrolling: the state (the scroll position) is remembered across passes.
 */
public final class Scrolling {
    public static MutableIntState rememberState(Composer composer) {
        // The first pass reads the empty marker and stores a new state at 0; later passes get that
        // same object back, so the position survives recomposition.
        Object state = composer.cachedValue();
        if (state == CacheSentinels.EMPTY) {
            state = SnapshotIntStateKt.mutableIntStateOf(0);
            composer.updateCachedValue(state);
        }
        return (MutableIntState) state;
    }

    /** Mask bits 1 to 3 set: enabled, fling and reverse take their defaults. */
    public static UiModifier verticalScroll(UiModifier modifier, Object state, boolean enabled, int mask) {
        return modifier.then("verticalScroll", null);
    }
}
