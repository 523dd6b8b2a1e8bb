/*
 * Renders the three composable forms of RideLevelPicker under Robolectric and drives them through
 * a test Composer. Each constructor selects a form: the ride list with its load states, the
 * start-ride form with ride levels, bikes and the e-bike switch, or a text-field decoration.
 * screen wraps a form as composer content and recomposes it once. The tests then read the
 * composer's text dump, click nodes by their text, and check the handlers and MutableState values
 * the form was given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.datetime.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RideLevelPickerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final InsetValues insets = new InsetValues(0, 0, 0, 0);

    private Composer screen(Function3<Object, Object, Object, Object> body) {
        // The form gets the zero insets, the composer and 0; recomposing once before returning
        // means the first dump already holds the whole form.
        Composer composer = new Composer(context, (c, changed) -> body.invoke(insets, c, 0));
        composer.recompose();
        return composer;
    }

    private static Bike bike(String name, boolean electric) {
        // Only the name and the electric flag differ between the bikes the tests build.
        return new Bike(name, new LocalDate(2020, 1, 1), 0, null, electric, true, null, null, null, 1L);
    }

    private static MutableState state(Object value) {
        // Structural equality means that writing a value equal to the current one does not count
        // as a change.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void listScreenShowsLoadingThenItemsAndHandsOnTaps() {
        List<Object> deleted = new ArrayList<>();
        List<Object> tapped = new ArrayList<>();
        Composer loading = screen(new RideLevelPicker(true, () -> deleted.add("delete"), new TopBarState(), x -> x, LoadingState.INSTANCE, tapped::add, context, x -> x));
        // With the first flag true, the top bar is drawn and Loading shows while the state is
        // LoadingState; the icon button runs the delete action.
        assertTrue(loading.dump(), loading.dump().contains("TopBar") && loading.dump().contains("Loading"));
        loading.click("IconButton");
        assertEquals(Collections.singletonList("delete"), deleted);

        LoadedState loaded = new LoadedState(new ArrayList<>(Arrays.asList("Road bike", "Gravel bike")), true);
        Composer list = screen(new RideLevelPicker(false, () -> null, new TopBarState(), x -> x, loaded, tapped::add, context, x -> x));
        // With the flag false, no top bar is drawn, and tapping a row hands that row's text to the
        // tap handler.
        assertFalse(list.dump().contains("TopBar"));
        list.click("Gravel bike");
        assertEquals(Collections.singletonList("Gravel bike"), tapped);
    }

    @Test(expected = NoWhenBranchMatchedException.class)
    public void listScreenRefusesAnUnknownLoadState() {
        // An anonymous LoadState matches no branch of the form's when, so the first recompose
        // throws NoWhenBranchMatchedException.
        screen(new RideLevelPicker(false, () -> null, new TopBarState(), x -> x, new LoadState() {}, x -> x, context, x -> x));
    }

    @Test
    public void startRideFormSelectsALevelAndTogglesTheEBikeSwitchWithoutBikes() {
        IntValueHolder rideLevel = new IntValueHolder(SnapshotIntStateKt.mutableIntStateOf(1));
        MutableState eBike = state(null);
        // An empty bike list leaves the e-bike switch on screen, and a null e-bike value shows as
        // off.
        Composer form = screen(new RideLevelPicker(false, new TopBarState(), x -> x, rideLevel, context, state(new ArrayList<>()), state(null), eBike));
        String shown = form.dump();
        assertTrue(shown, shown.contains("\"Type of ride\"") && shown.contains("\"Quick ride\"") && shown.contains("\"A whole day\"") && shown.contains("\"Several days\""));
        assertTrue(shown, shown.contains("Switch (off)"));

        form.click("Day out");
        // Level 1 was selected before; the Day out card writes 2 into the int state.
        assertEquals(2, rideLevel.intValue());
        // After recomposing, the chosen card has the primary background.
        String primary = Colors.text(ThemeValues.LIGHT.colors.primary);
        // (?s) lets .* cross lines, and the pattern needs the primary background line to be
        // followed directly by the line holding the Day out title.
        assertTrue(form.dump(), form.dump().matches("(?s).*background\\(" + primary + "[^\\n]*\\n[^\\n]*\"Day out\".*"));

        form.click("My bike is an e-bike");
        assertEquals(Boolean.TRUE, eBike.getValue());
        assertTrue(form.dump(), form.dump().contains("Switch (on)"));
    }

    @Test
    public void startRideFormOffersTheGivenBikesAndTheEBikeFlagFollowsTheChoice() {
        Bike road = bike("Road bike", false);
        Bike cargo = bike("Cargo bike", true);
        MutableState selected = state(null);
        MutableState eBike = state(null);
        // With bikes in the list and the first flag true, a bike question takes the switch's
        // place.
        Composer form = screen(new RideLevelPicker(true, new TopBarState(), x -> x, new IntValueHolder(SnapshotIntStateKt.mutableIntStateOf(1)), context, state(Arrays.asList(road, cargo)), selected, eBike));
        assertTrue(form.dump(), form.dump().contains("\"Which bike will you ride?\"") && !form.dump().contains("Switch"));

        form.click("Cargo bike");
        assertEquals(cargo, selected.getValue());
        // The cargo bike is electric, so choosing it also writes TRUE into the e-bike state.
        assertEquals(Boolean.TRUE, eBike.getValue());
    }

    @Test
    public void fieldDecorationRunsLabelInnerFieldAndIcon() {
        List<String> ran = new ArrayList<>();
        RideLevelPicker decoration = new RideLevelPicker("Road bike", true, new VisualTransform(), new InteractionSource(), (c, ch) -> ran.add("label"), (c, ch) -> ran.add("icon"), new FieldStyle(), new FieldOutline());
        // The decoration takes the inner field as its first argument, and the recorded order shows
        // the label, then the field, then the icon being composed.
        Composer field = new Composer(context, (c, changed) -> decoration.invoke((Function2<Object, Object, Object>) (c2, ch) -> ran.add("inner"), c, 0));
        field.recompose();
        assertEquals(Arrays.asList("label", "inner", "icon"), ran);
        assertTrue(field.dump(), field.dump().contains("TextField \"Road bike\"") && field.dump().contains("Outline (enabled)"));
    }
}
