package unnamed;

/** Where a slider's drag comes from. */
public interface DragHandler {
}
