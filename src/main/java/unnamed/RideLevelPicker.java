/*
 * Packs three composable bodies into one Function3. Each constructor fixes stateIndex and fills
 * the shared capture slots, and invoke casts the slots back to the types its case expects, so what
 * a slot holds depends on which constructor was used. Variant 0 draws a padded column with an
 * optional top bar over either a loading indicator or an item list. Variant 1 draws an optional
 * top bar, a scrollable row of three selectable ride-level cards, and then a bike picker or an
 * e-bike switch. Variant 2 passes a text value and its styling to a field decorator. Handlers are
 * kept in composer cache slots and tested against an empty sentinel.
 */
package unnamed;

import android.content.Context;

import com.evdanex.tools.jkbikemechanicaldisasterprevention.light.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RideLevelPicker implements Function3<Object, Object, Object, Object> {
    // Selects which of the three bodies in invoke runs.
    public final int stateIndex;
    /**
     * Shared slot: onYesDeleteRide in variant 0, the rideLevel holder in variant 1, and the
     * field's text value in variant 2.
     */
    public final Object captured0;
    /**
     * In variants 0 and 1 this decides whether the top bar is shown. In variant 2 it is passed on
     * as the field's enabled state.
     */
    public final boolean flag;
    /**
     * Top bar state in variants 0 and 1, visual transformation in variant 2.
     */
    public final Object captured2;
    /**
     * Top bar handler in variants 0 and 1, interaction source in variant 2.
     */
    public final Object captured3;
    /**
     * onItemClick in variant 0, the bike list state in variant 1, label slot in variant 2.
     */
    public final Object captured4;
    /**
     * onOther in variant 0, the selected bike state in variant 1, icon slot in variant 2.
     */
    public final Object captured5;
    /**
     * LoadState in variant 0, the e-bike state in variant 1, field style in variant 2.
     */
    public final Object captured6;
    /**
     * Context in variants 0 and 1, field outline in variant 2.
     */
    public final Object captured7;

    /**
     * Variant 0. Slots are not filled in parameter order: loadState goes to captured6 and
     * onItemClick to captured4, and case 0 of invoke reads them back from those same slots.
     * Changing one side without the other makes the casts throw ClassCastException.
     */
    public RideLevelPicker(boolean flag, Function0<Object> onYesDeleteRide, TopBarState topBarState, Function1<Object, Object> topBarHandler, LoadState loadState, Function1<Object, Object> onItemClick, Context ctx, Function1<Object, Object> onOther) {
        this.stateIndex = 0;
        this.flag = flag;
        this.captured0 = onYesDeleteRide;
        this.captured2 = topBarState;
        this.captured3 = topBarHandler;
        this.captured4 = onItemClick;
        this.captured5 = onOther;
        this.captured6 = loadState;
        this.captured7 = ctx;
    }

    /**
     * Variant 1. rideLevel goes to captured0, where case 1 expects an IntValueHolder. allBikesData
     * is stored as a MutableState but read back as a State, which a MutableState satisfies.
     */
    public RideLevelPicker(boolean flag, TopBarState topBarState, Function1<Object, Object> topBarHandler, IntValueHolder rideLevel, Context ctx, MutableState allBikesData, MutableState selectedBike, MutableState isElectricBike) {
        this.stateIndex = 1;
        this.flag = flag;
        this.captured0 = rideLevel;
        this.captured2 = topBarState;
        this.captured3 = topBarHandler;
        this.captured4 = allBikesData;
        this.captured5 = selectedBike;
        this.captured6 = isElectricBike;
        this.captured7 = ctx;
    }

    /**
     * Variant 2. value goes to captured0 and is read back as a String by the default case, which
     * handles every stateIndex other than 0 and 1.
     */
    public RideLevelPicker(String value, boolean flag, VisualTransform transformation, InteractionSource interactionSource, Function2<Object, Object, Object> labelSlot, Function2<Object, Object, Object> iconSlot, FieldStyle style, FieldOutline outline) {
        this.stateIndex = 2;
        this.captured0 = value;
        this.flag = flag;
        this.captured2 = transformation;
        this.captured3 = interactionSource;
        this.captured4 = labelSlot;
        this.captured5 = iconSlot;
        this.captured6 = style;
        this.captured7 = outline;
    }

    /**
     * Runs the body chosen by stateIndex with the caller's argument, a Composer and an Integer of
     * change bits. arg is the padding insets in variants 0 and 1 and the inner field content in
     * variant 2. Every path returns Unit, except the unmatched load state in case 0, which returns
     * null after calling failNoWhenBranchMatched.
     */
    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        int stateIndex = this.stateIndex;
        // Compared by identity with composer.cachedValue(). A match means the cache slot has not
        // been filled yet, which forces the cached handler to be built.
        SentinelValue empty = CacheSentinels.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (stateIndex) {
            case 0:
                Function0<Object> onYesDeleteRide = (Function0<Object>) captured0;
                TopBarState topBarState = (TopBarState) captured2;
                Function1<Object, Object> topBarHandler = (Function1<Object, Object>) captured3;
                LoadState loadState = (LoadState) captured6;
                Function1<Object, Object> onItemClick = (Function1<Object, Object>) captured4;
                Context ctx = (Context) captured7;
                Function1<Object, Object> onOther = (Function1<Object, Object>) captured5;
                InsetValues insets = (InsetValues) arg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Dereferences insets, so a null argument throws NullPointerException before
                // anything is composed.
                insets.getClass();
                // Bits 2 and 4 (mask 6) record whether arg changed. When neither is set, the
                // composer is asked: 4 means changed, 2 means unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(insets) ? 4 : 2;
                }
                // The second argument is true unless the masked bits equal 18. For example,
                // changed 18 (bits 2 and 16) gives false, while changed 4 gives 4, which is not
                // 18, so it is true. When shouldRun returns false, the else branch skips the whole
                // group.
                if (composer.shouldRun(changed & 1, (changed & 19) != 18)) {
                    // Fills the available size, inset by the padding values received as arg.
                    UiModifier padded = Paddings.insets(Sizes.fillSize, insets);
                    ColumnPolicy policy = ColumnPolicies.create(Arrangements.column, Alignments.column, composer, 0);
                    // The key hash, current locals and materialized modifier are read before
                    // startNode and then written into the node by the setters below.
                    int keyHash = Long.hashCode(composer.keyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = Materializer.materialize(composer, padded);
                    NodeConstructor constructor = UiNodeSetters.constructor;
                    // A new node is created only while the composer is inserting. Otherwise the
                    // existing node is reused, and the setters that follow update whichever node
                    // is current.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.reuseNode();
                    }
                    // The setters run in a fixed order: policy, locals, key hash and its callback,
                    // then modifier. Every node in case 1 repeats this order.
                    Updaters.set(UiNodeSetters.setPolicy, composer, policy);
                    Updaters.set(UiNodeSetters.setLocals, composer, locals);
                    Updaters.set(UiNodeSetters.setKeyHash, composer, Integer.valueOf(keyHash));
                    Updaters.apply(composer, UiNodeSetters.keyHashCallback);
                    Updaters.set(UiNodeSetters.setModifier, composer, materialized);
                    if (flag) {
                        // The top bar branch and the empty else branch use different group keys,
                        // and the else branch still opens and closes a group, so each value of
                        // flag leaves its own group at this position.
                        composer.startGroup(118397006);
                        TitleContent titleContent = TitleContent.INSTANCE;
                        // Action content for the top bar, wrapped around topBarHandler under a
                        // fixed lambda key.
                        ComposableLambda actions = ComposableLambdas.create(-1039829810, new CaseLambda(topBarHandler, 8, (byte) 0), composer);
                        // The ForwardingAction is rebuilt only when onYesDeleteRide changed or the
                        // slot is empty. An unchanged callback therefore keeps the same cached
                        // instance across recompositions.
                        boolean changedAction = composer.changed(onYesDeleteRide);
                        Object cached = composer.cachedValue();
                        if (changedAction || cached == empty) {
                            cached = new ForwardingAction(3, onYesDeleteRide);
                            composer.updateCachedValue(cached);
                        }
                        TopBars.show(titleContent, actions, new IconAction((Function0<Object>) cached), topBarState, topBarHandler, composer, 54, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(119265750);
                        composer.endGroup(false);
                    }
                    // Only LoadingState and LoadedState are handled. Any other state closes its
                    // group and ends in TransferCurve.failNoWhenBranchMatched, which throws.
                    if (Intrinsics.areEqual(loadState, LoadingState.INSTANCE)) {
                        composer.startGroup(1943513083);
                        Widgets.loadingIndicator(null, composer, 0, 1);
                        composer.endGroup(false);
                    } else if (loadState instanceof LoadedState) {
                        composer.startGroup(119454199);
                        LoadedState loadedState = (LoadedState) loadState;
                        // items and enabled come straight from the LoadedState and are passed to
                        // itemList together with the cached click handler, ctx and onOther.
                        ArrayList list = loadedState.items;
                        boolean enabled = loadedState.enabled;
                        boolean changedHandler = composer.changed(onItemClick);
                        Object cachedHandler = composer.cachedValue();
                        // Rebuilt only when onItemClick changed or the slot is empty.
                        if (changedHandler || cachedHandler == empty) {
                            cachedHandler = new ForwardingHandler(onItemClick, 3);
                            composer.updateCachedValue(cachedHandler);
                        }
                        ScreenParts.itemList(list, enabled, null, (Function1<Object, Object>) cachedHandler, ctx, onOther, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1943511220);
                        composer.endGroup(false);
                        TransferCurve.failNoWhenBranchMatched();
                        return null;
                    }
                    // Closes the column node opened by startNode. It is reached only after the
                    // LoadingState or LoadedState branch.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                TopBarState topBarState2 = (TopBarState) captured2;
                Function1<Object, Object> topBarHandler2 = (Function1<Object, Object>) captured3;
                IntValueHolder rideLevel = (IntValueHolder) captured0;
                Context ctx2 = (Context) captured7;
                State allBikesData = (State) captured4;
                MutableState selectedBike = (MutableState) captured5;
                MutableState isElectricBike = (MutableState) captured6;
                InsetValues insets2 = (InsetValues) arg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                RowArrangement rowArrangement = Arrangements.row;
                insets2.getClass();
                // Same change-bit probe as case 0, applied to insets2.
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.changed(insets2) ? 4 : 2;
                }
                if (composer2.shouldRun(changed2 & 1, (changed2 & 19) != 18)) {
                    // The outer column is padded by the insets and fills the size, as in case 0.
                    UiModifier padded2 = Paddings.insets(Sizes.fillSize, insets2);
                    ColumnPolicy policy2 = ColumnPolicies.create(Arrangements.column, Alignments.column, composer2, 0);
                    int keyHash2 = Long.hashCode(composer2.keyHash);
                    LocalsMap locals2 = composer2.currentLocals();
                    UiModifier materialized2 = Materializer.materialize(composer2, padded2);
                    NodeConstructor constructor2 = UiNodeSetters.constructor;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.reuseNode();
                    }
                    // The setters are held in locals here because the nested rows below reuse
                    // them.
                    NodeSetter setPolicy = UiNodeSetters.setPolicy;
                    Updaters.set(setPolicy, composer2, policy2);
                    NodeSetter setLocals = UiNodeSetters.setLocals;
                    Updaters.set(setLocals, composer2, locals2);
                    NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                    Updaters.set(setKeyHash, composer2, Integer.valueOf(keyHash2));
                    NodeCallback keyHashCallback = UiNodeSetters.keyHashCallback;
                    Updaters.apply(composer2, keyHashCallback);
                    NodeSetter setModifier = UiNodeSetters.setModifier;
                    Updaters.set(setModifier, composer2, materialized2);
                    if (flag) {
                        composer2.startGroup(1622218834);
                        // flag only toggles the top bar. In this variant TopBars.show receives
                        // nulls for its first three arguments.
                        TopBars.show(null, null, null, topBarState2, topBarHandler2, composer2, 0, 7);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(1622427371);
                        composer2.endGroup(false);
                    }
                    // Every child modifier in this case starts from EmptyModifier.
                    EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                    // Full-width modifier with symmetric padding of 8 and 0, scrolled vertically
                    // with the scroll state obtained from Scrolling.rememberState.
                    UiModifier scrolled = Scrolling.verticalScroll(Sizes.fillWidth(Paddings.symmetric(baseModifier, 8.0f, 0.0f), 1.0f), Scrolling.rememberState(composer2), false, 14);
                    // This row node holds everything below the top bar: spacer, label, separators,
                    // the card row, and the bike picker or switch. The first of the two final
                    // endGroup(true) calls closes it.
                    RowPolicy rowPolicy = RowPolicies.create(rowArrangement, composer2, 0);
                    int keyHash3 = Long.hashCode(composer2.keyHash);
                    LocalsMap locals3 = composer2.currentLocals();
                    UiModifier materialized3 = Materializer.materialize(composer2, scrolled);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.reuseNode();
                    }
                    Updaters.set(setPolicy, composer2, rowPolicy);
                    Updaters.set(setLocals, composer2, locals3);
                    // SharedHelpers.updateKeyHash replaces the direct setKeyHash call and callback
                    // used in case 0, and receives the same setter and callback.
                    SharedHelpers.updateKeyHash(keyHash3, composer2, setKeyHash, composer2, keyHashCallback);
                    Updaters.set(setModifier, composer2, materialized3);
                    Spacers.spacer(composer2, new WeightElement(0.5f, true));
                    Texts.text(UiKit.string(R.string.lbl_type_of_ride, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    UiKit.separator(0, composer2);
                    // Inner row of cards, padded through Paddings.sides with 8 as its third value
                    // and 0 everywhere else.
                    UiModifier endPadded = Paddings.sides(baseModifier, 0.0f, 0.0f, 8.0f, 0.0f);
                    RowPolicy rowPolicy2 = RowPolicies.create(rowArrangement, composer2, 0);
                    int keyHash4 = Long.hashCode(composer2.keyHash);
                    LocalsMap locals4 = composer2.currentLocals();
                    UiModifier materialized4 = Materializer.materialize(composer2, endPadded);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.reuseNode();
                    }
                    Updaters.set(setPolicy, composer2, rowPolicy2);
                    Updaters.set(setLocals, composer2, locals4);
                    SharedHelpers.updateKeyHash(keyHash4, composer2, setKeyHash, composer2, keyHashCallback);
                    Updaters.set(setModifier, composer2, materialized4);
                    // Group around the card loop, closed by endGroup(false) after the loop.
                    composer2.startGroup(1508711014);
                    // One selectable card per ride level; the selected level is highlighted.
                    Iterator iterator = CollectionsKt.listOf(new Integer[]{1, 2, 3}).iterator();
                    while (iterator.hasNext()) {
                        int level = ((Number) iterator.next()).intValue();
                        UiModifier clipped = Clipping.clip(baseModifier, RoundedShapes.rounded(8.0f));
                        // Each level gets its own cached SelectLevelAction, built from the level
                        // and the rideLevel holder. It is rebuilt when the level int changes or
                        // the slot is empty.
                        boolean changedLevel = composer2.changedInt(level);
                        Object cachedClick = composer2.cachedValue();
                        if (changedLevel || cachedClick == empty) {
                            cachedClick = new SelectLevelAction(level, rideLevel);
                            composer2.updateCachedValue(cachedClick);
                        }
                        UiModifier clickable = Widgets.clickable(clipped, false, null, (Function0<Object>) cachedClick, 15);
                        long cardColor;
                        // Worked example: with rideLevel at 2, card 2 takes colors.primary and its
                        // texts take onPrimary, while cards 1 and 3 take surface and onSurface.
                        // The selection is tested four times per card, and each branch has its own
                        // group key.
                        if (level == rideLevel.intValue()) {
                            composer2.startGroup(-273888970);
                            cardColor = ((ThemeValues) composer2.read(ThemeLocals.current)).colors.primary;
                            composer2.endGroup(false);
                        } else {
                            composer2.startGroup(-273770922);
                            cardColor = ((ThemeValues) composer2.read(ThemeLocals.current)).colors.surface;
                            composer2.endGroup(false);
                        }
                        // The padding of 8 and 4 wraps the background, the background wraps the
                        // clickable, and the clickable wraps the rounded clip. The clip uses
                        // RoundedShapes.rounded(8) and the background uses
                        // ScreenParts.roundedShape.
                        UiModifier card = Paddings.symmetric(Backgrounds.background(clickable, cardColor, ScreenParts.roundedShape), 8.0f, 4.0f);
                        // Each card is its own row node, closed by endGroup(true) after the
                        // description text.
                        RowPolicy rowPolicy3 = RowPolicies.create(rowArrangement, composer2, 0);
                        int keyHash5 = Long.hashCode(composer2.keyHash);
                        LocalsMap locals5 = composer2.currentLocals();
                        UiModifier materialized5 = Materializer.materialize(composer2, card);
                        NodeConstructor constructor3 = UiNodeSetters.constructor;
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(constructor3);
                        } else {
                            composer2.reuseNode();
                        }
                        Updaters.set(UiNodeSetters.setPolicy, composer2, rowPolicy3);
                        Updaters.set(UiNodeSetters.setLocals, composer2, locals5);
                        Updaters.set(UiNodeSetters.setKeyHash, composer2, Integer.valueOf(keyHash5));
                        Updaters.apply(composer2, UiNodeSetters.keyHashCallback);
                        Updaters.set(UiNodeSetters.setModifier, composer2, materialized5);
                        // Levels 1 to 3 map to their own header string, and any other value falls
                        // back to ride_level_unknown. The timeframe and description below use the
                        // same ladder.
                        String header = level == 1 ? ctx2.getString(R.string.text_ride_level_1_header) : level == 2 ? ctx2.getString(R.string.text_ride_level_2_header) : level == 3 ? ctx2.getString(R.string.text_ride_level_3_header) : ctx2.getString(R.string.ride_level_unknown);
                        long headerColor;
                        if (level == rideLevel.intValue()) {
                            composer2.startGroup(120160550);
                            headerColor = ((ThemeValues) composer2.read(ThemeLocals.current)).colors.onPrimary;
                            composer2.endGroup(false);
                        } else {
                            composer2.startGroup(120272646);
                            headerColor = ((ThemeValues) composer2.read(ThemeLocals.current)).colors.onSurface;
                            composer2.endGroup(false);
                        }
                        LocalKey themeKey = ThemeLocals.current;
                        // The header uses the theme's title style with the contrast color chosen
                        // above.
                        Texts.text(header, null, headerColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer2.read(themeKey)).typography.titleStyle, composer2, 0, 0, 131066);
                        Spacers.spacer(composer2, Sizes.height(3.0f));
                        String timeframe = level == 1 ? ctx2.getString(R.string.text_ride_level_1_timeframe) : level == 2 ? ctx2.getString(R.string.text_ride_level_2_timeframe) : level == 3 ? ctx2.getString(R.string.text_ride_level_3_timeframe) : ctx2.getString(R.string.ride_level_unknown);
                        TextLook captionStyle = ((ThemeValues) composer2.read(themeKey)).typography.captionStyle;
                        long timeframeColor;
                        if (level == rideLevel.intValue()) {
                            composer2.startGroup(121012678);
                            timeframeColor = ((ThemeValues) composer2.read(themeKey)).colors.onPrimary;
                            composer2.endGroup(false);
                        } else {
                            composer2.startGroup(121124774);
                            timeframeColor = ((ThemeValues) composer2.read(themeKey)).colors.onSurface;
                            composer2.endGroup(false);
                        }
                        Texts.text(timeframe, null, timeframeColor, 0L, new FontStyleOption(1), 0L, null, 0L, 0, false, 0, 0, captionStyle, composer2, 0, 0, 131034);
                        Spacers.spacer(composer2, Sizes.height(4.0f));
                        String description = level == 1 ? ctx2.getString(R.string.text_ride_level_1_description) : level == 2 ? ctx2.getString(R.string.text_ride_level_2_description) : level == 3 ? ctx2.getString(R.string.text_ride_level_3_description) : ctx2.getString(R.string.ride_level_unknown);
                        long descriptionColor;
                        if (level == rideLevel.intValue()) {
                            composer2.startGroup(121652518);
                            descriptionColor = ((ThemeValues) composer2.read(themeKey)).colors.onPrimary;
                            composer2.endGroup(false);
                        } else {
                            composer2.startGroup(121764614);
                            descriptionColor = ((ThemeValues) composer2.read(themeKey)).colors.onSurface;
                            composer2.endGroup(false);
                        }
                        Texts.text(description, null, descriptionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextLook.copyOf(((ThemeValues) composer2.read(themeKey)).typography.bodyStyle, 0L, 0L, null, null, 0L, 0L, null, 66562, 14680063), composer2, 0, 0, 131066);
                        composer2.endGroup(true);
                        // A separator follows every card, including the last one.
                        UiKit.separator(0, composer2);
                    }
                    // Closes the loop group and then the card row node.
                    composer2.endGroup(false);
                    composer2.endGroup(true);
                    UiKit.separator(0, composer2);
                    // The bike picker appears only when the bike list is non-empty. With no bikes,
                    // the e-bike switch is shown instead.
                    if (!((List) allBikesData.getValue()).isEmpty()) {
                        composer2.startGroup(-2072999209);
                        UiModifier fullWidth = Sizes.fillWidth(baseModifier, 1.0f);
                        Bike currentBike = (Bike) selectedBike.getValue();
                        List bikes = (List) allBikesData.getValue();
                        String label = UiKit.string(R.string.lbl_which_bike_will_you_ride, composer2);
                        // Built only when the slot is empty, not when selectedBike or
                        // isElectricBike change, so the handler keeps the state objects it was
                        // first built with.
                        Object cachedSelect = composer2.cachedValue();
                        if (cachedSelect == empty) {
                            cachedSelect = new SelectBikeHandler(selectedBike, isElectricBike, 3);
                            composer2.updateCachedValue(cachedSelect);
                        }
                        Function1<Object, Object> onBikeSelected = (Function1<Object, Object>) cachedSelect;
                        BikePicker.show(fullWidth, currentBike, bikes, label, onBikeSelected, composer2, 24646);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(-2072555506);
                        String eBikeLabel = UiKit.string(R.string.lbl_my_bike_is_an_ebike, composer2);
                        // Comparing with Boolean.TRUE through areEqual treats a null value as off.
                        boolean isEBike = Intrinsics.areEqual((Boolean) isElectricBike.getValue(), Boolean.TRUE);
                        // Built once per slot, like the bike handler above.
                        Object cachedToggle = composer2.cachedValue();
                        if (cachedToggle == empty) {
                            cachedToggle = new StateToggle(isElectricBike, 8);
                            composer2.updateCachedValue(cachedToggle);
                        }
                        Switches.labeledSwitch(eBikeLabel, isEBike, (Function1<Object, Object>) cachedToggle, composer2, 384);
                        composer2.endGroup(false);
                    }
                    // After the bottom gap, the two endGroup(true) calls close the scrolled row
                    // node and then the outer column.
                    Gaps.bottom(0, composer2);
                    composer2.endGroup(true);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                String value = (String) captured0;
                VisualTransform transformation = (VisualTransform) captured2;
                InteractionSource interactionSource = (InteractionSource) captured3;
                Function2<Object, Object, Object> labelSlot = (Function2<Object, Object, Object>) captured4;
                Function2<Object, Object, Object> iconSlot = (Function2<Object, Object, Object>) captured5;
                FieldStyle style = (FieldStyle) captured6;
                FieldOutline outline = (FieldOutline) captured7;
                // In this variant arg is the inner field content lambda, so its change is tested
                // with changedInstance rather than changed.
                Function2<Object, Object, Object> innerField = (Function2<Object, Object, Object>) arg;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                if ((changed3 & 6) == 0) {
                    changed3 |= composer3.changedInstance(innerField) ? 4 : 2;
                }
                // Same skip test as in the other cases.
                if (composer3.shouldRun(changed3 & 1, (changed3 & 19) != 18)) {
                    FieldDecorator decorator = FieldDecorator.INSTANCE;
                    // flag serves as enabled both for the decorator and for the container lambda.
                    boolean enabled = this.flag;
                    // The shift moves bits 1 to 3 of changed3 up by three, matching innerField's
                    // place as the decorator's second argument. For example, 4 becomes 32 and 2
                    // becomes 16, and the mask 112 drops every other bit. The container is a
                    // composable lambda built from enabled, interactionSource, style and outline.
                    decorator.decorate(value, innerField, enabled, false, transformation, interactionSource, false, labelSlot, null, iconSlot, null, style, null, ComposableLambdas.create(-656940872, new FieldContainerLambda(enabled, interactionSource, style, outline, 1), composer3), composer3, (changed3 << 3) & 112);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
