/*
 * Click action carrying the level that its card stands for.
 */
package unnamed;

import kotlin.jvm.functions.Function0;


/**
 * A tap on a ride-level card: makes its level the chosen one.
 */
public final class SelectLevelAction implements Function0<Object> {
    public final int level;
    public final IntValueHolder rideLevel;

    public SelectLevelAction(int level, IntValueHolder rideLevel) {
        this.level = level;
        this.rideLevel = rideLevel;
    }

    @Override
    public Object invoke() {
        // Writes through the holder's int state, so readers of that state see the new level;
        // tapping the card already chosen writes the same value again.
        rideLevel.state.setIntValue(level);
        return kotlin.Unit.INSTANCE;
    }
}
