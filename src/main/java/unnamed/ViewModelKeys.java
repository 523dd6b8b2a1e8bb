/*
 * A set of the given classes' Java names; contains compares a KClass by its qualified name against
 * them.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

import kotlin.reflect.KClass;

/**
 * The view model classes that the activity's component creates.
 */
public final class ViewModelKeys {
    public final Set<String> names = new HashSet<>();

    public ViewModelKeys(Class<?>... classes) {
        for (Class<?> c : classes) {
            names.add(c.getName());
        }
    }

    /**
     * A null qualified name, as for local or anonymous classes, is never contained.
     */
    public boolean contains(KClass modelClass) {
        return names.contains(modelClass.getQualifiedName());
    }
}
