// Stand-in for compose-ui's PointerInputScope (compose-ui is not served in a usable form here): the
// scope a pointer-input handler runs in.
package androidx.compose.ui.input.pointer;

/**
 * Declares no members in this stub, unlike compose-ui, where the scope offers size and
 * awaitPointerEventScope.
 */
public interface PointerInputScope {
}
