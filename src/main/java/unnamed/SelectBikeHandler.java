/*
 * Handles a selection in the bike picker by writing two states.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * A bike chosen in the bike picker: it becomes the selected bike, and the e-bike flag follows it.
 */
public final class SelectBikeHandler implements Function1<Object, Object> {
    public final MutableState selectedBike;
    public final MutableState isElectricBike;
    public final int kind;

    public SelectBikeHandler(MutableState selectedBike, MutableState isElectricBike, int kind) {
        this.selectedBike = selectedBike;
        this.isElectricBike = isElectricBike;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object bike) {
        // Both states are written in the same call, so the flag always comes from the bike just
        // chosen; the argument must be a Bike for the cast below.
        selectedBike.setValue(bike);
        isElectricBike.setValue(((Bike) bike).isElectric);
        return kotlin.Unit.INSTANCE;
    }
}
