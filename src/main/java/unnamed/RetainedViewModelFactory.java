/*
 * Builds a new ActivityRetainedComponentViewModel on every create call, whatever modelClass asks
 * for, and wraps the given extras in a SavedStateHandleHolder.
 */
package unnamed;

import com.evdanex.tools.jkbikemechanicaldisasterprevention.MainActivity;

import kotlin.reflect.KClass;

/**
 * Creates the activity's retained component, with a holder for the creation extras it is given.
 */
public final class RetainedViewModelFactory implements ViewModelProviderFactory {
    public final int variant;
    public final MainActivity activity;

    public RetainedViewModelFactory(int variant, MainActivity activity) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public Object create(KClass modelClass, CreationExtras extras) {
        return new ActivityRetainedComponentViewModel(new SavedStateHandleHolder(extras));
    }
}
