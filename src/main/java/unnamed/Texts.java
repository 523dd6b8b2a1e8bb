/*
 * Emits one Text leaf whose detail records the chosen colour, the style label and an italic
 * marker; fontSize, spacing and the other layout arguments do not reach the leaf.
 */
package unnamed;

/**
 * A text leaf. Mask bit 2 set (or colour 0) gives the theme's onSurface colour; a null style gives
 * the body style. Size, spacing, overflow and line limits are not drawn by the stand-in.
 */
public final class Texts {
    public static void text(String text, UiModifier modifier, long color, long fontSize, FontStyleOption fontStyle, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextLook style, Composer composer, int changed, int changed1, int mask) {
        ThemeValues theme = (ThemeValues) composer.read(ThemeLocals.current);
        long shown = (mask & 4) != 0 || color == 0L ? theme.colors.onSurface : color;
        TextLook look = style != null ? style : theme.typography.bodyStyle;
        // Only a FontStyleOption with value 1 adds italic; null or any other value adds nothing.
        boolean italic = fontStyle != null && fontStyle.value == 1;
        composer.emitLeaf("Text", modifier, text).detail = Colors.text(shown) + ", " + look + (italic ? ", italic" : "");
    }
}
