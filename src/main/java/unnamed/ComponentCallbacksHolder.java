/*
 * Keeps the callbacks, a registered flag and a cache map together. onDetached empties the cache
 * but leaves the callbacks and the flag as they are.
 */
package unnamed;

import android.content.ComponentCallbacks;

import java.util.HashMap;
import java.util.Map;

/**
 * Component callbacks that stay registered on the application while a view is attached, and the
 * cache they serve, which is dropped when the view detaches.
 */
public final class ComponentCallbacksHolder {
    public final ComponentCallbacks callbacks;
    public boolean registered;
    public final Map<Object, Object> cache = new HashMap<>();

    public ComponentCallbacksHolder(ComponentCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public static void onDetached(ComponentCallbacksHolder holder) {
        holder.cache.clear();
    }
}
