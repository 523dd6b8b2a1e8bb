package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Stores a switch's new value in its state.
 */
public final class StateToggle implements QueryHandler {
    public final MutableState state;
    public final int kind;

    public StateToggle(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
