/*
 * Runs small composable pieces through a Composer and checks the tree it dumps. run() builds a
 * Composer over the given content and recomposes it once, after which dump() gives indented tree
 * text. Other tests check values the pieces compute directly: icon size against a fraction,
 * animation-spec locals and their overrides, duration formatting, and CalendarMonth equality and
 * printing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.junit.Test;

/** The Compose stand-in pieces, each run through the call that uses it. */
public class ComposePiecesTest {

    /**
     * Recomposes once, so the returned Composer already holds the content's tree.
     */
    private static Composer run(Function2<Object, Object, Object> content) {
        Composer composer = new Composer(null, content);
        composer.recompose();
        return composer;
    }

    @Test
    public void wrapperKindsRunTheirContent() {
        List<String> ran = new ArrayList<>();
        Function2<Object, Object, Object> content = (c, changed) -> {
            ran.add("content");
            ((Composer) c).emitLeaf("Text", null, "inner");
            return null;
        };
        // Kind 1 wraps the content in a Column with a Spacer of height 12 above it, as the
        // expected dump spells out.
        String section = run((c, ch) -> new ComposeLambdaWrapper(1, content).invoke(new SectionScope(), c, 0)).dump();
        assertEquals("Root\n  Column [semantics]\n    Spacer [height(12.0)]\n    Text \"inner\"\n", section);
        // Kind 3 gets no content, so the count below stays at 2, from kinds 1 and 4.
        run((c, ch) -> new ComposeLambdaWrapper(3, null).invoke(new ColumnScope(), c, 0));
        run((c, ch) -> new ComposeLambdaWrapper(4, content).invoke(new ContentScope(), c, 0));
        assertEquals(2, ran.size());
    }

    @Test
    public void dividerRestartReRunsRenderWithItsArguments() {
        long red = Colors.pack(0xFFFF0000);
        String shown = run(new DividerRestartLambda(EmptyModifier.INSTANCE, 2.0f, red, 0, 0)).dump();
        assertTrue(shown, shown.contains("Divider (2.0dp, #FFFF0000)"));
    }

    @Test
    public void restartLambdaIsAComposableBodyThatReRunsRender() {
        Function2 restart = new ContentViewsRestartLambda(new ScopeState(), new RequestSpec(), new RequestHandler(), true, new Fetcher(), false, new CacheStore(), new UpdateListener(), value -> { }, new ValueMapper(), new StateReducer(), new OutputSink(), 4, 4, 7);
        String shown = run((c, ch) -> restart.invoke(c, 0)).dump();
        // The first changed value, 4, is expected back as updateChangedFlags(5), with the low bit
        // added. The second is updateChangedFlags(4), unchanged.
        int limit = RecomposeScopeImplKt.updateChangedFlags(5);
        int offset = RecomposeScopeImplKt.updateChangedFlags(4);
        assertTrue(shown, shown.contains("enabled=true, retry=false, changed=" + limit + ", changed1=" + offset + ", default=7"));
    }

    @Test
    public void iconSizeFollowsTheFractionFrom24To16() {
        assertEquals(24.0f, ((Dp) new IconSizeProvider(() -> 0.0f, 0).invoke()).value, 0.0f);
        // Size runs linearly from 24 at fraction 0 to 16 at 1, so 0.5 gives 24 - 8*0.5 = 20.
        assertEquals(20.0f, ((Dp) new IconSizeProvider(() -> 0.5f, 1).invoke()).value, 0.0f);
    }

    @Test
    public void animationSpecLocalsReadTheirDefaultsUnlessProvided() {
        Composer composer = run((c, ch) -> null);
        assertEquals("spring", ((AnimationSpec) composer.read(AnimationSpecs.springSpec)).kind);
        assertEquals(300, ((AnimationSpec) composer.read(AnimationSpecs.tweenSpec)).durationMillis);
        AnimationSpec fast = new AnimationSpec("tween", 0.0f, 0.0f, 100);
        // A value put in the composer's locals overrides the default for that key.
        composer.locals.values.put(AnimationSpecs.tweenSpec, fast);
        assertEquals(fast, composer.read(AnimationSpecs.tweenSpec));
    }

    @Test
    public void durationUnitWritesEachStyle() {
        assertEquals("3 d", DurationUnit.Days.format(3, DurationStyle.SHORT));
        // SHORT uses the abbreviation, LONG adds a "(s)" suffix, and PLURAL uses the full plural
        // word.
        assertEquals("3 day(s)", DurationUnit.Days.format(3, DurationStyle.LONG));
        assertEquals("2 years", DurationUnit.Years.format(2, DurationStyle.PLURAL));
    }

    @Test
    public void calendarMonthIsAValue() {
        CalendarMonth may = new CalendarMonth(2024, 5, 31, 2, 1714521600000L);
        assertEquals(may, new CalendarMonth(2024, 5, 31, 2, 1714521600000L));
        assertEquals(may.hashCode(), new CalendarMonth(2024, 5, 31, 2, 1714521600000L).hashCode());
        assertNotEquals(may, new CalendarMonth(2024, 6, 30, 5, 1717200000000L));
        assertEquals("CalendarMonth(year=2024, month=5, numberOfDays=31, daysFromStartOfWeekToFirstOfMonth=2, startUtcTimeMillis=1714521600000)", may.toString());
    }
}
