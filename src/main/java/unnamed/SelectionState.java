/*
 * Holds a drag position as snapshot state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** A text field's selection state: where a selection handle is dragged to, Unspecified while none is. */
public final class SelectionState {
    /**
     * Structural equality: writing an Offset equal to the current one does not notify readers.
     */
    public final MutableState dragPosition = SnapshotStateKt.mutableStateOf(Offset.Unspecified, SnapshotStateKt.structuralEqualityPolicy());
}
