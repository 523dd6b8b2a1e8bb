/*
 * Keeps composers in a weak map keyed by activity, so an entry goes away once its activity is no
 * longer reachable elsewhere.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * setContent composes the content for an activity and keeps the composer on it:
 * compositions.get(activity) gives it back to print (dump), tap (click) or recompose.
 */
public final class ComposeActivityHelper {
    public static final Map<Activity, Composer> compositions = new WeakHashMap<>();

    public static void setContent(Activity activity, ComposableLambda content) {
        Composer composer = new Composer(activity, content);
        compositions.put(activity, composer);
        // The first pass runs here, so the tree exists as soon as setContent returns.
        composer.recompose();
    }
}
