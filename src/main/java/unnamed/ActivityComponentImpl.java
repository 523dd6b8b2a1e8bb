/*
 * Keeps the singleton component, the retained component and the MainActivity as public final
 * fields, each set once at construction.
 */
package unnamed;

import com.evdanex.tools.jkbikemechanicaldisasterprevention.MainActivity;

/**
 * The activity's component: the application's singletons, the retained component, and which view
 * models they create.
 */
public final class ActivityComponentImpl implements ActivityEntryPoint {
    public final ApplicationComponent singletonComponent;
    public final Object retainedComponent;
    public final MainActivity activity;

    public ActivityComponentImpl(ApplicationComponent singletonComponent, Object retainedComponent, MainActivity activity) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    /**
     * Builds a new ViewModelKeys on every call, naming the MainViewModel and ImportViewModel
     * classes in that order.
     */
    public ViewModelKeys getViewModelKeys() {
        return new ViewModelKeys(MainViewModel.class, ImportViewModel.class);
    }
}
