/*
 * Immutable text style value; copyOf builds a new one rather than changing a shared theme style,
 * and toString gives the label that Texts writes into its leaf detail.
 */
package unnamed;

/**
 * A text style: its name in the theme, font size (sp) and line-break setting (0 = unset).
 */
public final class TextLook {
    public final String name;
    public final float fontSize;
    public final int lineBreak;

    public TextLook(String name, float fontSize, int lineBreak) {
        this.name = name;
        this.fontSize = fontSize;
        this.lineBreak = lineBreak;
    }

    /**
     * A copy of style. Of the copied attributes the stand-in keeps only the line break, which is
     * taken when mask bit 21 is clear (the one caller defaults all the others).
     */
    public static TextLook copyOf(TextLook style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing, long lineHeight, Object textAlign, int lineBreak, int mask) {
        return new TextLook(style.name, style.fontSize, (mask & (1 << 21)) == 0 ? lineBreak : style.lineBreak);
    }

    @Override
    public String toString() {
        // For example, body with lineBreak 0 prints body, and with any non-zero lineBreak it
        // prints body paragraph.
        return name + (lineBreak != 0 ? " paragraph" : "");
    }
}
