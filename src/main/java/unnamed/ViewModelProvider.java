/*
 * Looks a view model up by key in the store and creates it through the factory when absent or of
 * another class, putting the new one under that key.
 */
package unnamed;

import kotlin.reflect.KClass;

/**
 * Gives an owner's view model of a class: the one in its store under the key, or a new one from
 * the factory, which is then kept in the store.
 */
public final class ViewModelProvider {
    public static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey:";

    public final ViewModelStore store;
    public final ViewModelProviderFactory factory;
    public final CreationExtras extras;

    public ViewModelProvider(ViewModelStore store, ViewModelProviderFactory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Object get(KClass modelClass) {
        String name = modelClass.getQualifiedName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the prefix plus the qualified name, e.g. DEFAULT_KEY +
        // "unnamed.MainViewModel", so each class has one model per store.
        return get(modelClass, DEFAULT_KEY + name);
    }

    public Object get(KClass modelClass, String key) {
        Object model = store.get(key);
        // isInstance is false for null, so a missing entry and an entry of another class both lead
        // to a new model that replaces it.
        if (modelClass.isInstance(model)) {
            return model;
        }
        model = factory.create(modelClass, extras);
        store.put(key, model);
        return model;
    }
}
