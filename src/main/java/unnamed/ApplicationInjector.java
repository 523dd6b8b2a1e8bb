package unnamed;

/**
 * What the application's component offers for injecting the application.
 */
public interface ApplicationInjector {
}
