/*
 * Reading current outside any provider yields ThemeValues.LIGHT from the default lambda.
 */
package unnamed;

/**
 * The theme local; with nothing provided it reads as the light theme.
 */
public final class ThemeLocals {
    public static final LocalKey current = new LocalProvider(() -> ThemeValues.LIGHT);
}
