/*
 * Wraps a MutableIntState and reads its current int on every intValue call, so no value is cached
 * here.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

/**
 * An int state read as intValue(), over Compose's MutableIntState.
 */
public final class IntValueHolder {
    public final MutableIntState state;

    public IntValueHolder(MutableIntState state) {
        this.state = state;
    }

    public int intValue() {
        return state.getIntValue();
    }
}
