package unnamed;

/**
 * A top bar's scroll state, handed on to TopBars.show.
 */
public final class TopBarState {
}
