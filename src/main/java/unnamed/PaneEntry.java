/*
 * The extras map is kept as the same object, so later changes to it show through.
 */
package unnamed;

import java.util.Map;

/**
 * A pane of an adaptive layout, with its extras by key.
 */
public final class PaneEntry {
    public final Map<String, Object> extras;

    public PaneEntry(Map<String, Object> extras) {
        this.extras = extras;
    }
}
