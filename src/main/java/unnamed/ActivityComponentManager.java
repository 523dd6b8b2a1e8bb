/*
 * Builds the activity-level component on the first request and caches it. The Application must
 * itself be a GeneratedComponentManager whose component is an ApplicationComponent, or the cast
 * throws ClassCastException. The retained component is fetched once, at that same first build.
 */
package unnamed;

import com.evdanex.tools.jkbikemechanicaldisasterprevention.MainActivity;

/**
 * Builds the activity's component once, over the application's component and the retained one.
 */
public final class ActivityComponentManager implements GeneratedComponentManager {
    public final MainActivity activity;
    public final ActivityRetainedComponentManager retainedComponentManager;
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so that the double-checked lock below hands other threads a fully built component.
     */
    private volatile Object component;

    public ActivityComponentManager(MainActivity activity) {
        this.activity = activity;
        this.retainedComponentManager = new ActivityRetainedComponentManager(activity);
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                // The second null check, under the lock, keeps two racing callers from building
                // two components.
                if (component == null) {
                    ApplicationComponent applicationComponent = (ApplicationComponent) ((GeneratedComponentManager) activity.getApplication()).generatedComponent();
                    component = new ActivityComponentImpl(applicationComponent, retainedComponentManager.generatedComponent(), activity);
                }
            }
        }
        return component;
    }
}
