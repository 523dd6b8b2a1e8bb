package unnamed;

/**
 * Gets an entry point from a component owner: the owner's component, as the asked-for type.
 */
public final class EntryPoints {

    private EntryPoints() {
    }

    public static Object get(Object owner, Class<?> entryPoint) {
        Object component = owner;
        while (component instanceof GeneratedComponentManager) {
            component = ((GeneratedComponentManager) component).generatedComponent();
        }
        return entryPoint.cast(component);
    }
}
