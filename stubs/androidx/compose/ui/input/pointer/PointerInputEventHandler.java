// Stand-in for compose-ui's PointerInputEventHandler (compose-ui is not served in a usable form
// here): the one method a pointer-input handler implements, with the scope it runs in.
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;

public interface PointerInputEventHandler {
    Object invoke(PointerInputScope scope, Continuation continuation);
}
