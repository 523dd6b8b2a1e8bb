package unnamed;

/**
 * The gap at the bottom of a form, so that its end clears the navigation bar.
 */
public final class Gaps {
    public static void bottom(int changed, Composer composer) {
        composer.emitLeaf("Spacer", EmptyModifier.INSTANCE.then("navigationBarsPadding", null), null);
    }
}
