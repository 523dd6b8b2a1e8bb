/*
 * Three immutable styles: Texts falls back to bodyStyle when given no style, and ThemeValues
 * shares one instance between light and dark.
 */
package unnamed;

/**
 * The theme's text styles.
 */
public final class ThemeTypography {
    public final TextLook titleStyle;
    public final TextLook captionStyle;
    public final TextLook bodyStyle;

    public ThemeTypography(TextLook titleStyle, TextLook captionStyle, TextLook bodyStyle) {
        this.titleStyle = titleStyle;
        this.captionStyle = captionStyle;
        this.bodyStyle = bodyStyle;
    }
}
