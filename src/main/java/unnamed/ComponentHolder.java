/*
 * Creates the component on the first request and returns the same one afterwards.
 */
package unnamed;

/**
 * Builds the application's component on first use, once, through its supplier.
 */
public final class ComponentHolder implements GeneratedComponentManager {
    public final ApplicationComponentSupplier supplier;
    private volatile Object component;

    public ComponentHolder(ApplicationComponentSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object generatedComponent() {
        // The volatile read skips the lock once the component is set. The second check inside the
        // lock keeps two threads arriving together from both calling the supplier.
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
