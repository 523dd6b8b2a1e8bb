/*
 * Contract for creating a view model of a given class from its owner's creation extras.
 */
package unnamed;

import kotlin.reflect.KClass;

/**
 * Creates a view model of a class, with the creation extras of its owner.
 */
public interface ViewModelProviderFactory {
    Object create(KClass modelClass, CreationExtras extras);
}
