/*
 * Extends the plain platform Activity with what a composed screen needs. onCreate first tells
 * every registered context listener, then lets the platform create the activity. The view model
 * store is made on first request, and onDestroy clears it unless a configuration change is under
 * way. The default factory builds models by reflection, and the creation extras carry the
 * application and this activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The activity base: listeners that run when the context is available (before onCreate goes on),
 * a view model store with its default factory and creation extras, and a coroutine scope on the
 * main thread that is cancelled when the activity is destroyed.
 */
public abstract class ComponentActivity extends Activity {
    private final List<OnContextAvailableListener> contextListeners = new ArrayList<>();
    private ViewModelStore viewModelStore;
    /**
     * A supervisor job keeps one failing child coroutine from cancelling the others. The immediate
     * main dispatcher runs work at once when the caller is already on the main thread.
     */
    public final CoroutineScope lifecycleScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));

    public void addOnContextAvailableListener(OnContextAvailableListener listener) {
        contextListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A listener added after onCreate has run is not called for that creation.
        for (OnContextAvailableListener listener : contextListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
    }

    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    /**
     * Creates a view model through its constructor taking the application, or its no-argument one.
     */
    public ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return (KClass modelClass, CreationExtras extras) -> {
            Class<?> type = JvmClassMappingKt.getJavaClass(modelClass);
            try {
                try {
                    // The constructor taking the application is tried first, and the no-argument
                    // one only when the class has none. A missing no-argument constructor, or any
                    // other reflection failure, becomes an IllegalArgumentException that names the
                    // class.
                    return type.getConstructor(android.app.Application.class).newInstance(getApplication());
                } catch (NoSuchMethodException e) {
                    return type.getConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create an instance of " + type, e);
            }
        };
    }

    public MutableCreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras extras = new MutableCreationExtras();
        extras.set(CreationExtras.APPLICATION_KEY, getApplication());
        extras.set(CreationExtras.OWNER_KEY, this);
        return extras;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CoroutineScopeKt.cancel(lifecycleScope, null);
        // A configuration change leaves the store's models in place, and any other destroy clears
        // them. The scope is cancelled in both cases.
        if (!isChangingConfigurations()) {
            getViewModelStore().clear();
        }
    }
}
