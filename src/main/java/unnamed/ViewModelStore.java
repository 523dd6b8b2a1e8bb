/*
 * Holds an owner's view models by key in insertion order; clear closes every AutoCloseable model,
 * in that order, before emptying the map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The view models of an owner, by key; clear closes them.
 */
public final class ViewModelStore {
    private final Map<String, Object> models = new LinkedHashMap<>();

    public Object get(String key) {
        return models.get(key);
    }

    /**
     * Replacing a key does not close the model it held.
     */
    public void put(String key, Object model) {
        models.put(key, model);
    }

    public void clear() {
        for (Object model : models.values()) {
            if (model instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) model).close();
                } catch (Exception e) {
                    // A failing close stops the loop; the later models stay open and the map is
                    // not cleared.
                    throw new IllegalStateException(e);
                }
            }
        }
        models.clear();
    }
}
