/*
 * Casts its target to MainActivity whatever the variant, and ignores the context it is passed. On
 * the first call it sets the injected flag, then copies the user preferences manager from the
 * singleton component reached through the activity's ActivityComponentImpl. Any later call finds
 * the flag set and returns at once.
 */
package unnamed;

import android.content.Context;

import com.evdanex.tools.jkbikemechanicaldisasterprevention.MainActivity;

/**
 * Runs when the activity has its context, before its onCreate goes on: variant 1 injects
 * MainActivity's settings once.
 */
public final class OnContextAvailableListener {
    public final Object target;
    public final int variant;

    public OnContextAvailableListener(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    public void onContextAvailable(Context context) {
        MainActivity activity = (MainActivity) target;
        if (!activity.injected) {
            activity.injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) activity.generatedComponent();
            activity.userPreferencesManager = component.singletonComponent.userPreferencesProvider.get();
        }
    }
}
