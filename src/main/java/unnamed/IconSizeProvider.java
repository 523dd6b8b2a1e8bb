/*
 * Supplies a Dp by passing 24.0f as start, 16.0f as end and the source's current fraction to
 * MathHelpers.lerp. Both branches of the kind switch run the same code, so kind does not change
 * the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;


public final class IconSizeProvider implements Function0<Object> {
    public final int kind;
    public final FractionSource source;

    public IconSizeProvider(FractionSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        FractionSource source = this.source;
        switch (kind) {
            case 0: {
                float start = 24.0f;
                float end = 16.0f;
                // fraction() is read on every invoke, so each call reflects the source's value at
                // that moment.
                float fraction = source.fraction();
                return new Dp(MathHelpers.lerp(start, end, fraction));
            }
            default: {
                float start = 24.0f;
                float end = 16.0f;
                float fraction = source.fraction();
                return new Dp(MathHelpers.lerp(start, end, fraction));
            }
        }
    }
}
