package unnamed;

/**
 * A tap on a ride-level card: makes its level the chosen one.
 */
public final class SelectLevelAction implements Action {
    public final int level;
    public final IntValueHolder rideLevel;

    public SelectLevelAction(int level, IntValueHolder rideLevel) {
        this.level = level;
        this.rideLevel = rideLevel;
    }

    @Override
    public Object invoke() {
        rideLevel.state.setIntValue(level);
        return kotlin.Unit.INSTANCE;
    }
}
