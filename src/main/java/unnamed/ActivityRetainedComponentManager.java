/*
 * Fetches the retained component through a ViewModelProvider built on the activity's own view
 * model store. The provider gets a RetainedViewModelFactory with variant 0 and the activity, plus
 * the owner's default creation extras. It is asked for ActivityRetainedComponentViewModel by
 * Kotlin class.
 */
package unnamed;

import com.evdanex.tools.jkbikemechanicaldisasterprevention.MainActivity;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gets the activity's retained component from its view model store, under the same key that the
 * activity uses.
 */
public final class ActivityRetainedComponentManager implements GeneratedComponentManager {
    public final ComponentActivity viewModelStoreOwner;
    public final MainActivity activity;

    public ActivityRetainedComponentManager(MainActivity activity) {
        // The same MainActivity fills both fields, here in its role as store owner.
        this.viewModelStoreOwner = activity;
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        KClass modelClass = Reflection.getOrCreateKotlinClass(ActivityRetainedComponentViewModel.class);
        return new ViewModelProvider(viewModelStoreOwner.getViewModelStore(), new RetainedViewModelFactory(0, activity), ViewModelProviders.defaultCreationExtras(viewModelStoreOwner)).get(modelClass);
    }
}
