/*
 * Main screen activity whose onCreate runs a fixed sequence. It restores the retained saved state
 * holder, registers the periodic-check notification channel and publishes itself through a weak
 * global reference. It then logs the launch intent and starts a coroutine that reports backup
 * results with toasts. Finally it sets up edge-to-edge system bars and sets the Compose content.
 * Dependencies come from an activity component manager that is created on first use under a lock.
 * View models go through a factory that wraps the default one with the injected view model keys.
 */
package com.evdanex.tools.jkbikemechanicaldisasterprevention;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.evdanex.tools.jkbikemechanicaldisasterprevention.light.R;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import timber.log.Timber;

import unnamed.ActivityComponentImpl;
import unnamed.ActivityComponentManager;
import unnamed.ActivityEntryPoint;
import unnamed.ActivityReference;
import unnamed.ActivityRetainedComponentManager;
import unnamed.ActivityRetainedComponentViewModel;
import unnamed.ActivityValueProducer;
import unnamed.BackupResultCoroutine;
import unnamed.ComponentActivity;
import unnamed.ComposableLambda;
import unnamed.ComposeActivityHelper;
import unnamed.ContentLambda;
import unnamed.Coroutines;
import unnamed.CreationExtras;
import unnamed.EdgeToEdge;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeCallback;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeMarkerView;
import unnamed.EntryPoints;
import unnamed.GeneratedComponentManager;
import unnamed.LifecycleScopes;
import unnamed.MainViewModel;
import unnamed.MutableCreationExtras;
import unnamed.NavHostController;
import unnamed.OnContextAvailableListener;
import unnamed.ResumeCoroutine;
import unnamed.RetainedViewModelFactory;
import unnamed.SavedStateHandleHolder;
import unnamed.SystemBarStyle;
import unnamed.ThemeDetector;
import unnamed.UserPreferences;
import unnamed.ViewModelComponentBuilder;
import unnamed.ViewModelFactoryWrapper;
import unnamed.ViewModelKeys;
import unnamed.ViewModelLazy;
import unnamed.ViewModelProvider;
import unnamed.ViewModelProviderFactory;
import unnamed.ViewModelProviders;
import unnamed.ViewModelStore;

public final class MainActivity extends ComponentActivity implements GeneratedComponentManager {

    public static final int DEFAULT_FLAGS;
    /**
     * Volatile so that the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public UserPreferences userPreferencesManager;
    public NavHostController navigator;
    public Set injectedSet;
    /**
     * Final lock object, so every thread that creates componentManager synchronizes on the same
     * instance.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Read by getMainViewModel. The constructor fills in the view model class and three producers
     * of this activity.
     */
    public final ViewModelLazy viewModelDelegate;

    static {
        DEFAULT_FLAGS = 0;
    }

    public MainActivity() {
        // Registered in the constructor, before any lifecycle callback, so the listener is already
        // in place when the context becomes available.
        this.addOnContextAvailableListener(new OnContextAvailableListener(this, 1));
        // The three producers share one class and differ only in the selector argument: 0 produces
        // the factory, 1 the store and 2 the extras, as the assignments below show.
        ActivityValueProducer factoryProducer = new ActivityValueProducer(this, 0);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        ActivityValueProducer storeProducer = new ActivityValueProducer(this, 1);
        ActivityValueProducer extrasProducer = new ActivityValueProducer(this, 2);
        ViewModelLazy lazy = new ViewModelLazy(0);
        lazy.viewModelClass = viewModelClass;
        lazy.storeProducer = storeProducer;
        lazy.factoryProducer = factoryProducer;
        lazy.extrasProducer = extrasProducer;
        viewModelDelegate = lazy;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Wraps the default factory so that injected view models can be created. */
    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        // The platform default factory becomes the delegate. requireNonNull makes a null delegate
        // fail here rather than inside the wrapper.
        ViewModelProviderFactory delegate = super.getDefaultViewModelProviderFactory();
        // The activity component, reached through the entry point, supplies the view model keys as
        // well as the singleton and retained components that the builder needs.
        ActivityComponentImpl component = (ActivityComponentImpl) EntryPoints.get(this, ActivityEntryPoint.class);
        ViewModelKeys keys = component.getViewModelKeys();
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder(17, component.singletonComponent, component.retainedComponent);
        return new ViewModelFactoryWrapper(keys, Objects.requireNonNull(delegate), builder);
    }

    /**
     * Double-checked creation: the unlocked null test keeps the common path free of locking. The
     * second test inside the lock stops two threads that both saw null from building two managers.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * If navigator has not been assigned, this throws the uninitialized-property exception. That
     * call never returns, so the throw null only satisfies the compiler.
     */
    public final NavHostController getNavigator() {
        NavHostController controller = navigator;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        return controller;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Must come first because it calls super.onCreate and sets the saved state holder's extras
        // before anything else in onCreate uses the component.
        initViewModelState(bundle);
        // Creating a channel with an existing id updates it rather than adding a second one, so
        // this can run on every onCreate.
        NotificationChannel channel = new NotificationChannel("com.evdanex.tools.jkbikemechanicaldisasterprevention",
                "J-K Bike Periodic Checks", NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("Notification for Activities created through periodic checks");
        Object systemService = getSystemService(Context.NOTIFICATION_SERVICE);
        ((NotificationManager) systemService).createNotificationChannel(channel);
        // Holds only a weak reference, so this global does not keep a destroyed activity alive.
        // Each onCreate replaces it with the newest instance.
        ActivityReference.current = new WeakReference<>(this);

        // Log the launch intent and whether it carries "code" and "scope" query parameters
        Intent intent = getIntent();
        // These Timber calls produce output only when a Timber tree is planted.
        Timber.d("Launched with %s", intent);
        Timber.d("Launch data: %s", intent.getDataString());
        // getData is null for an intent without a URI, and then the code check is skipped.
        Uri data = intent.getData();
        if (data != null) {
            // For an opaque URI, such as a mailto: one, getQueryParameterNames throws
            // UnsupportedOperationException, and onCreate stops here.
            Set<String> queryParameterNames = data.getQueryParameterNames();
            if (queryParameterNames != null) {
                queryParameterNames.contains("code");
            }
        }
        Timber.d("Launch data checked for a code");
        // Reads the data again in the same way for the scope parameter, with the same null and
        // opaque-URI cases.
        Uri data1 = intent.getData();
        if (data1 != null) {
            Set<String> queryParameterNames = data1.getQueryParameterNames();
            if (queryParameterNames != null) {
                queryParameterNames.contains("scope");
            }
        }
        Timber.d("Launch data checked for a scope");

        // The success toast is short and the failure toast long; both toasts are built up front
        // and handed to the backup result coroutine.
        Toast successToast = Toast.makeText(this, getString(R.string.toast_backup_successful), Toast.LENGTH_SHORT);
        Toast failureToast = Toast.makeText(this, getString(R.string.toast_backup_failed), Toast.LENGTH_LONG);
        // Each onCreate builds fresh toasts and launches a new coroutine on this activity's
        // lifecycle scope. The coroutine receives this activity along with both toasts.
        Coroutines.launch(LifecycleScopes.getLifecycleScope(this), null, null, new BackupResultCoroutine(this, this, successToast, failureToast, null, 6), 3);

        // Draw edge to edge; the marker view is added to the decor view only once
        ThemeDetector statusBarDetector = new ThemeDetector(11);
        // Both bars use the same detector kind. The status bar gets zero for both scrim colours,
        // while the navigation bar gets the shared light and dark scrims.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, statusBarDetector);
        int lightScrim = EdgeToEdge.lightScrim;
        int darkScrim = EdgeToEdge.darkScrim;
        ThemeDetector navigationBarDetector = new ThemeDetector(11);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(lightScrim, darkScrim, navigationBarDetector);
        View decorView = getWindow().getDecorView();
        // The implementation is chosen by SDK level and cached in a static field, so later
        // activities in the process reuse it. API 35 and up gets the API 35 version, API 30 to 34
        // gets the API 30 version, and anything lower gets the base one; a device on API 33, for
        // example, gets the API 30 version.
        EdgeToEdgeBase current = EdgeToEdge.impl;
        if (current == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                current = new EdgeToEdgeApi35();
            } else if (sdk >= Build.VERSION_CODES.R) {
                current = new EdgeToEdgeApi30();
            } else {
                current = new EdgeToEdgeBase();
            }
            EdgeToEdge.impl = current;
        }
        EdgeToEdgeImpl impl = current;
        EdgeToEdgeCallback callback = new EdgeToEdgeCallback(impl, statusBarStyle, navigationBarStyle, this, decorView);
        ViewGroup group = (ViewGroup) decorView;
        // Scans the decor view's children for one tagged with an EdgeToEdgeImpl. If one is found,
        // the loop stops and no second marker is added, so the window keeps a single marker. If
        // none is found, a marker tagged with impl is appended.
        int index = 0;
        while (true) {
            if (index >= group.getChildCount()) {
                Context context = group.getContext();
                View marker = new EdgeToEdgeMarkerView(callback, context);
                marker.setTag(impl);
                // Hidden as GONE, so the marker takes no space and, with setWillNotDraw, never
                // draws.
                marker.setVisibility(View.GONE);
                marker.setWillNotDraw(true);
                group.addView(marker);
                break;
            }
            int next = index + 1;
            View child = group.getChildAt(index);
            // getChildAt returns null for an out-of-range index, and that case is turned into an
            // IndexOutOfBoundsException.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeImpl) {
                break;
            }
            index = next;
        }
        // Runs the callback immediately, so the bar styles apply during this onCreate whether or
        // not a marker was added. The window is then configured through impl.
        callback.run();
        Window window = getWindow();
        impl.applyTo(window);

        // Content is set last, after the window and system bars are configured.
        ContentLambda content = new ContentLambda(15, this);
        ComposeActivityHelper.setContent(this, new ComposableLambda(46562074, content, true));
    }

    @Override
    public final void onDestroy() {
        // Calls super first, then drops the holder's extras so the retained holder keeps no
        // reference to this activity's creation extras. The holder is null if initViewModelState
        // never assigned it.
        super.onDestroy();
        SavedStateHandleHolder holder = componentManager().savedStateHandleHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume launches a new coroutine on this activity's lifecycle scope.
        Coroutines.launch(LifecycleScopes.getLifecycleScope(this), null, null, new ResumeCoroutine(this, null, 3), 3);
    }

    /**
     * Throws the uninitialized-property exception if the preferences have not been assigned yet,
     * following the same pattern as getNavigator.
     */
    public final UserPreferences getUserPreferencesManager() {
        UserPreferences preferences = userPreferencesManager;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPreferencesManager");
            throw null;
        }
        return preferences;
    }

    public final MainViewModel getMainViewModel() {
        // The first call goes through the lazy built in the constructor. The cast matches the
        // MainViewModel class that was given to that lazy.
        return (MainViewModel) this.viewModelDelegate.getValue();
    }

    public final void initViewModelState(Bundle savedInstanceState) {
        // Calls the platform onCreate, then loads the retained component's view model from the
        // retained manager's store and publishes its saved state holder on the component manager.
        super.onCreate(savedInstanceState);
        ActivityComponentManager manager = componentManager();
        ActivityRetainedComponentManager retainedManager = manager.retainedComponentManager;
        ComponentActivity owner = retainedManager.viewModelStoreOwner;
        MainActivity activity = retainedManager.activity;
        RetainedViewModelFactory factory = new RetainedViewModelFactory(0, activity);
        ViewModelStore store = owner.getViewModelStore();
        CreationExtras extras = ViewModelProviders.defaultCreationExtras(owner);
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ActivityRetainedComponentViewModel.class);
        String qualifiedName = viewModelClass.getQualifiedName();
        if (qualifiedName != null) {
            // The key is DEFAULT_KEY followed by the class's qualified name, so every call with
            // the same store returns the same instance and therefore the same holder.
            SavedStateHandleHolder holder = ((ActivityRetainedComponentViewModel) provider.get(viewModelClass, ViewModelProvider.DEFAULT_KEY.concat(qualifiedName))).savedStateHandleHolder;
            manager.savedStateHandleHolder = holder;
            // Extras are filled only while they are null. onDestroy clears them, so each new
            // activity instance sets them again here from its own default creation extras.
            if (holder.extras == null) {
                MutableCreationExtras activityExtras = manager.activity.getDefaultViewModelCreationExtras();
                if (holder.extendsComponentActivity) {
                    holder.extras = activityExtras;
                    return;
                }
                // Setting extras is allowed only when the holder is marked as belonging to a
                // ComponentActivity; otherwise this exception is thrown.
                throw new IllegalStateException("setExtras should only be called for an Activity that extends ComponentActivity");
            }
            return;
        }
        // Reached only when the class has no qualified name, as with local or anonymous classes.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
}
