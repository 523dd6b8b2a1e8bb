/*
 * Builds view models from the application component: create picks the model by comparing the Java
 * class and pulls each dependency from the singleton component.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Creates the injected view models from the application's singletons (variant 17: MainViewModel and ImportViewModel).
 */
public final class ViewModelComponentBuilder {
    public final int variant;
    public final ApplicationComponent singletonComponent;
    public final Object retainedComponent;

    public ViewModelComponentBuilder(int variant, ApplicationComponent singletonComponent, Object retainedComponent) {
        this.variant = variant;
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    /**
     * Only ImportViewModel is matched; every other class gets a MainViewModel, which is why
     * ViewModelFactoryWrapper passes only classes in its keys here.
     */
    public Object create(KClass modelClass) {
        if (JvmClassMappingKt.getJavaClass(modelClass) == ImportViewModel.class) {
            return new ImportViewModel(singletonComponent.activityQueries());
        }
        return new MainViewModel(singletonComponent.application, singletonComponent.userPreferencesProvider.get(), singletonComponent.activityQueries(), singletonComponent.backupRepository());
    }
}
