/*
 * Composable content for a theme-mode picker, invoked with a composer and its change flags.
 * Variant 0 draws a surface with a 50-percent rounded shape, sized to its content, and uses a
 * variant-1 copy of itself (same modes, context, callback and selection) as that surface's
 * content. Variant 1 emits a column node with rounded clipping and the theme's surface colour,
 * then one clickable, padded text per mode. Each label comes from string resources by ordinal, and
 * the selected mode gets the primary background while the rest get the surface colour. A click
 * runs a remembered SelectThemeModeAction built from onModeSelected and that mode.
 */
package unnamed;

import android.content.Context;

import com.evdanex.tools.jkbikemechanicaldisasterprevention.light.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThemeModeChooser implements Function2<Object, Object, Object> {
    public final int variant;
    public final Context context;
    public final List modes;
    public final Function1<Object, Object> onModeSelected;
    public final ThemeMode selectedMode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The second argument is false only when the low two change bits equal 2. When
                // shouldRun answers false, the whole body is skipped with skipToGroupEnd.
                if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    RoundedShape shape = RoundedShapes.ofPercent(50);
                    // The surface content is a variant-1 copy of this chooser carrying the same
                    // four fields.
                    SurfaceKit.surface(Sizes.wrapContent(modifierRoot, null, 3), shape, 0L, 0L, 0.0f, ComposableLambdas.create(1953728603, new ThemeModeChooser(this.modes, this.context, this.onModeSelected, this.selectedMode, 1), composer), composer, 12582918, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                OutlineShape rectangle = Shapes.RECTANGLE;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    // The column is clipped to the 50-percent rounded shape and filled with the
                    // theme's surface colour through the rectangle outline.
                    UiModifier columnModifier = Backgrounds.background(Clipping.clip(modifierRoot, RoundedShapes.ofPercent(50)), ((ThemeValues) composer.read(ThemeLocals.current)).colors.surface, rectangle);
                    ColumnPolicy policy = ColumnPolicies.create(Arrangements.column, Alignments.column, composer, 0);
                    int keyHash = Long.hashCode(composer.keyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = Materializer.materialize(composer, columnModifier);
                    NodeConstructor constructor = UiNodeSetters.constructor;
                    // startNode comes before the create-or-reuse step. A new node is built only
                    // while inserting, and the existing one is reused otherwise. The setters that
                    // follow then apply policy, locals, key hash and the materialized modifier to
                    // that node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.reuseNode();
                    }
                    Updaters.set(UiNodeSetters.setPolicy, composer, policy);
                    Updaters.set(UiNodeSetters.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    Updaters.set(UiNodeSetters.setKeyHash, composer, keyHashValue);
                    Updaters.apply(composer, UiNodeSetters.keyHashCallback);
                    Updaters.set(UiNodeSetters.setModifier, composer, materialized);
                    // This group encloses the mode loop and is closed by the first endGroup(false)
                    // after the loop. The endGroup(true) that follows closes the column node.
                    composer.startGroup(1327698137);
                    for (ThemeMode mode : (List<ThemeMode>) this.modes) {
                        Context context = this.context;
                        context.getClass();
                        mode.getClass();
                        int ordinal = mode.ordinal();
                        String label;
                        // Ordinals 0, 1 and 2 map to the light, dark and follow-system labels; any
                        // other ordinal goes to failNoWhenBranchMatched.
                        if (ordinal == 0) {
                            label = context.getString(R.string.theme_light);
                            label.getClass();
                        } else if (ordinal == 1) {
                            label = context.getString(R.string.theme_dark);
                            label.getClass();
                        } else if (ordinal != 2) {
                            TransferCurve.failNoWhenBranchMatched();
                            return null;
                        } else {
                            label = context.getString(R.string.theme_follow_system);
                            label.getClass();
                        }
                        LocalKey themeKey = ThemeLocals.current;
                        long textColor = ((ThemeValues) composer.read(themeKey)).colors.onSurface;
                        TextLook textStyle = ((ThemeValues) composer.read(themeKey)).typography.bodyStyle;
                        UiModifier clipped = Clipping.clip(modifierRoot, RoundedShapes.ofPercent(50));
                        Function1<Object, Object> onModeSelected = this.onModeSelected;
                        // The non-short-circuit | makes both change checks run on every pass, even
                        // when the first already reports a change.
                        boolean changed = composer.changed(onModeSelected) | composer.changedInt(mode.ordinal());
                        Object remembered = composer.cachedValue();
                        // The click action is rebuilt only when the callback or the mode's ordinal
                        // changed, or when the cache slot holds the EMPTY sentinel. Otherwise the
                        // remembered action is reused.
                        if (changed || remembered == CacheSentinels.EMPTY) {
                            remembered = new SelectThemeModeAction(4, onModeSelected, mode);
                            composer.updateCachedValue(remembered);
                        }
                        UiModifier clickableModifier = Widgets.clickable(clipped, false, null, (Function0<Object>) remembered, 15);
                        long background;
                        // The selected mode reads the primary colour and every other mode reads
                        // the surface colour, each branch inside its own group with a distinct
                        // key.
                        if (mode == this.selectedMode) {
                            composer.startGroup(-268825990);
                            background = ((ThemeValues) composer.read(themeKey)).colors.primary;
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-268701215);
                            background = ((ThemeValues) composer.read(themeKey)).colors.surface;
                            composer.endGroup(false);
                        }
                        // The text uses the theme's onSurface colour and body style. Its modifier
                        // chains the click handling, the chosen background, then padding of 16 and
                        // 8, in that order.
                        Texts.text(label, Paddings.symmetric(Backgrounds.background(clickableModifier, background, rectangle), 16.0f, 8.0f), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public ThemeModeChooser(List modes, Context context, Function1<Object, Object> onModeSelected, ThemeMode selectedMode, int variant) {
        this.variant = variant;
        this.modes = modes;
        this.context = context;
        this.onModeSelected = onModeSelected;
        this.selectedMode = selectedMode;
    }
}
