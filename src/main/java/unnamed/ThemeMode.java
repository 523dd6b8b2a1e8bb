/*
 * Stored by name, so renaming a constant changes the stored preference.
 */
package unnamed;

/**
 * The app theme choice, stored by name under the app-theme preference; ordinals 0 light, 1 dark,
 * 2 follow the system.
 */
public enum ThemeMode {
    LIGHT,
    DARK,
    FOLLOW_SYSTEM
}
