/*
 * Holds the loaded items list as given, not copied, with a flag for whether the items respond to
 * taps.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The query's items, and whether they can be tapped.
 */
public final class LoadedState extends LoadState {
    public final ArrayList items;
    public final boolean enabled;

    public LoadedState(ArrayList items, boolean enabled) {
        this.items = items;
        this.enabled = enabled;
    }
}
