package unnamed;

/** The shared empty TrackMap. */
public final class TrackMaps {
    public static final TrackMap EMPTY = new TrackMap();

    private TrackMaps() {
    }
}
