/*
 * Serves as a switch's onChange callback: each call writes the value it is given straight into the
 * Compose MutableState, whose readers then see it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * Stores a switch's new value in its state.
 */
public final class StateToggle implements Function1<Object, Object> {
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
