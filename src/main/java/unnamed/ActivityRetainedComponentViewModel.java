/*
 * Holder for the activity's SavedStateHandleHolder, set once at construction and exposed as a
 * final field.
 */
package unnamed;

/**
 * The activity's retained component, kept as a view model so that it outlives the activity
 * instance with its store; it holds the SavedStateHandleHolder.
 */
public final class ActivityRetainedComponentViewModel {
    public final SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedComponentViewModel(SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = savedStateHandleHolder;
    }
}
