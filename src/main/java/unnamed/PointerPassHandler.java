/*
 * A pointer input handler with two shared instances, INITIAL with pass 0 and MAIN with pass 1;
 * invoke returns Unit.INSTANCE at once without reading the scope, the continuation or pass.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PointerPassHandler implements PointerInputEventHandler {
    public static final PointerPassHandler INITIAL = new PointerPassHandler(0);
    public static final PointerPassHandler MAIN = new PointerPassHandler(1);
    public final int pass;

    public PointerPassHandler(int pass) {
        this.pass = pass;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
