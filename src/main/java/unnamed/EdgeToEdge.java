package unnamed;

/**
 * Edge-to-edge defaults (androidx.activity's EdgeToEdge, written small): the navigation bar scrims
 * and the implementation chosen once per process by SDK level.
 */
public final class EdgeToEdge {
    /** 90% white, behind dark navigation icons. */
    public static final int lightScrim = 0xE6FFFFFF;
    /** 50% near-black, behind light navigation icons. */
    public static final int darkScrim = 0x801B1B1B;
    public static EdgeToEdgeBase impl;

    private EdgeToEdge() {
    }
}
