/*
 * Splits creation: classes listed in keys are built by the component builder, without the extras,
 * and all others go to the delegate with the extras.
 */
package unnamed;

import kotlin.reflect.KClass;

/**
 * Creates the injected view models through the component builder and any other through the
 * default factory.
 */
public final class ViewModelFactoryWrapper implements ViewModelProviderFactory {
    public final ViewModelKeys keys;
    public final ViewModelProviderFactory delegate;
    public final ViewModelComponentBuilder builder;

    public ViewModelFactoryWrapper(ViewModelKeys keys, ViewModelProviderFactory delegate, ViewModelComponentBuilder builder) {
        this.keys = keys;
        this.delegate = delegate;
        this.builder = builder;
    }

    @Override
    public Object create(KClass modelClass, CreationExtras extras) {
        // Membership is checked by qualified name, so a class whose name is null always falls
        // through to the delegate.
        return keys.contains(modelClass) ? builder.create(modelClass) : delegate.create(modelClass, extras);
    }
}
