package unnamed;

/**
 * Something that owns a dependency component: the application's singleton component, or an
 * activity's component.
 */
public interface GeneratedComponentManager {
    Object generatedComponent();
}
