/*
 * Resolves a view model lazily: the class and the three producers must be set before the first
 * getValue, which builds a ViewModelProvider from them and caches its answer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A view model got from its owner when first used, through the store, factory and extras that
 * the producers give then.
 */
public final class ViewModelLazy {
    public final int variant;
    public KClass viewModelClass;
    public Function0 storeProducer;
    public Function0 factoryProducer;
    public Function0 extrasProducer;
    private Object cached;

    public ViewModelLazy(int variant) {
        this.variant = variant;
    }

    public Object getValue() {
        // The producers run only on the first call; later calls return the cached model even if
        // the fields change.
        if (cached == null) {
            cached = new ViewModelProvider((ViewModelStore) storeProducer.invoke(), (ViewModelProviderFactory) factoryProducer.invoke(), (CreationExtras) extrasProducer.invoke()).get(viewModelClass);
        }
        return cached;
    }
}
