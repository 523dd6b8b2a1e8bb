/*
 * Static weak handle to the last activity; it never keeps that activity alive.
 */
package unnamed;

import java.lang.ref.WeakReference;

/**
 * The activity shown last, held weakly.
 */
public final class ActivityReference {
    public static WeakReference current;

    private ActivityReference() {
    }
}
