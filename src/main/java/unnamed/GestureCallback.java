package unnamed;

/** Told when a drag ends with its pointer lifted. */
public interface GestureCallback {
    void onDragEnd(PointerInputChange change);
}
