/*
 * Holds an activity's creation extras for a component that lives longer than the activity.
 */
package unnamed;

/**
 * Keeps the creation extras of the activity that a retained component serves; the activity clears
 * them when destroyed and sets them again when created.
 */
public final class SavedStateHandleHolder {
    public CreationExtras extras;
    public final boolean extendsComponentActivity;

    public SavedStateHandleHolder(CreationExtras extras) {
        this.extras = extras;
        // Fixed at construction: clearing extras later does not change it.
        this.extendsComponentActivity = extras != null;
    }
}
