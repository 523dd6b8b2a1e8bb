/*
 * Modifier element tagged "semantics".
 */
package unnamed;

import kotlin.jvm.functions.Function1;


/**
 * The semantics modifier, holding its semantics block.
 */
public final class SemanticsModifier extends UiModifier {
    public SemanticsModifier(Function1<Object, Object> block) {
        // Hands UiModifier null, the name "semantics" and the block.
        super(null, "semantics", block);
    }
}
