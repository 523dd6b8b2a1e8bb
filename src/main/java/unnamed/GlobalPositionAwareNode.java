package unnamed;

/** A node told where its layout was placed (Compose's GlobalPositionAwareModifierNode). */
public interface GlobalPositionAwareNode {
    void onGloballyPositioned(LayoutCoordinates coordinates);
}
