package unnamed;

/** A node that reads composition locals (Compose's CompositionLocalConsumerModifierNode). */
public interface CompositionLocalConsumerNode {
}
