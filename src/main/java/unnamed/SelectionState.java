package unnamed;

import androidx.compose.runtime.MutableState;

/** A text field's selection state: where a selection handle is dragged to, Unspecified while none is. */
public final class SelectionState {
    public final MutableState dragPosition = ColumnIndexes.mutableStateOf(Offset.Unspecified);
}
