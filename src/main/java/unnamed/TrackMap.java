package unnamed;

/** The ThrottledTracks of a rect manager, by node. */
public final class TrackMap {
}
