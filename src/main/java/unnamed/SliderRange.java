/*
 * Pairs two int states of a slider; both are snapshot state, so a write is seen by their readers.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

/** The current and the target position of a slider; -1 marks an unset target. */
public final class SliderRange {
    public final MutableIntState current;
    public final MutableIntState target;

    public SliderRange(MutableIntState current, MutableIntState target) {
        this.current = current;
        this.target = target;
    }
}
