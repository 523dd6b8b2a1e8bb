package unnamed;

/** How a slider responds to a drag. */
public interface DragPolicy {
}
