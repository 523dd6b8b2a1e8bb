/*
 * Creates application components on demand. Every get call constructs a fresh
 * ApplicationComponent, each with its own lazy singletons.
 */
package unnamed;

import com.evdanex.tools.jkbikemechanicaldisasterprevention.JKBikeApplication;

/**
 * Supplies the application's component; it is built when first asked for, after the application
 * is attached.
 */
public final class ApplicationComponentSupplier {
    public final JKBikeApplication application;

    public ApplicationComponentSupplier(JKBikeApplication application) {
        this.application = application;
    }

    public Object get() {
        return new ApplicationComponent(application);
    }
}
