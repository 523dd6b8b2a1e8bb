/*
 * Reads an activity's default view model creation extras straight from the owner.
 */
package unnamed;

/**
 * The creation extras an owner gives its view models by default.
 */
public final class ViewModelProviders {

    private ViewModelProviders() {
    }

    public static CreationExtras defaultCreationExtras(ComponentActivity owner) {
        return owner.getDefaultViewModelCreationExtras();
    }
}
