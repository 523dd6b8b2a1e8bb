// Stand-in for compose-ui's PointerInputEventHandler (compose-ui is not served in a usable form
// here): the one method a pointer-input handler implements, with the scope it runs in.
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;
import unnamed.hg2;

public interface PointerInputEventHandler {
    Object invoke(hg2 scope, Continuation continuation);
}
