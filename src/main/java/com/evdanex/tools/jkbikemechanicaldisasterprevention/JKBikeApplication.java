/*
 * Application entry point that injects the user preferences from the application component and
 * then calls the platform onCreate, in that order. Only after both are done does it launch the
 * startup task on an IO-dispatcher coroutine scope.
 */
package com.evdanex.tools.jkbikemechanicaldisasterprevention;

import android.app.Application;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import unnamed.ApplicationComponent;
import unnamed.ApplicationComponentSupplier;
import unnamed.ComponentHolder;
import unnamed.Coroutines;
import unnamed.GeneratedComponentManager;
import unnamed.StartupTask;
import unnamed.UserPreferences;

/** Initialized first when the app is launched; injects its dependencies and
 * starts app-level startup work in the background. */
public final class JKBikeApplication extends Application implements GeneratedComponentManager {

    /**
     * Assigned from the application component's provider in hiltOnCreate, and null until then.
     */
    public UserPreferences userPreferencesManager;
    /**
     * Guards injection, so a repeated hiltOnCreate call does not fetch the preferences a second
     * time.
     */
    public boolean injected = false;
    /**
     * Holds the component built from this application; both generatedComponent and the injection
     * in hiltOnCreate read it.
     */
    public final ComponentHolder componentManager = new ComponentHolder(new ApplicationComponentSupplier(this));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    public final void hiltOnCreate() {
        if (!injected) {
            injected = true;
            userPreferencesManager = ((ApplicationComponent) componentManager.generatedComponent()).userPreferencesProvider.get();
        }
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        hiltOnCreate();
        // Runs only after hiltOnCreate returns, so the startup task starts after injection and the
        // platform onCreate are complete.
        Coroutines.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new StartupTask(this, null, 28), 3);
    }
}
