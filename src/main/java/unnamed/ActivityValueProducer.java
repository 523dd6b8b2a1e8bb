/*
 * Lazily supplies one of the activity's view model pieces, chosen by variant each time invoke
 * runs.
 */
package unnamed;

import com.evdanex.tools.jkbikemechanicaldisasterprevention.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * Gives one of the activity's view model parts: 0 its factory, 1 its store, 2 its creation
 * extras.
 */
public final class ActivityValueProducer implements Function0<Object> {
    public final MainActivity activity;
    public final int variant;

    public ActivityValueProducer(MainActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Each call reads from the activity afresh; nothing is cached here.
        switch (variant) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            // Any variant other than 0 or 1, negatives included, falls through to the creation
            // extras.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
