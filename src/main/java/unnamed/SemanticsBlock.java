/*
 * Function object identified by its kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;


/**
 * A semantics block; kind 24 is the one ComposeLambdaWrapper
 * kind 1 uses. The stand-in keeps no semantics, so it sets nothing.
 */
public final class SemanticsBlock implements Function1<Object, Object> {
    public final int kind;

    public SemanticsBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // Returns Unit for any receiver, including null, without reading it or kind.
        return kotlin.Unit.INSTANCE;
    }
}
