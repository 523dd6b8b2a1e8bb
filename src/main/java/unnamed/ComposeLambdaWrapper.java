/*
 * Adapts a two-argument content function into a three-argument callback, where kind picks how the
 * content is emitted. Every branch casts the second argument to Composer and returns Unit. Kind 0
 * always calls the content. Kind 1 first builds a node that carries a remembered semantics
 * modifier and a 12.0f-high spacer. Kinds 2 and 3, and any other value, ask the composer whether
 * to run and otherwise skip to the group end. The receiver argument is never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaWrapper implements Function3<Object, Object, Object, Object> {
    /**
     * Set at construction and never changed; 0 to 3 have their own branches and every other value
     * shares the default branch.
     */
    public final int kind;
    /**
     * Every branch that runs it calls it as content(composer, 0); only kind 3 checks it for null.
     */
    public final Function2<Object, Object, Object> content;

    public ComposeLambdaWrapper(int kind, Function2<Object, Object, Object> content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) flags).intValue();
                // Kind 0 never consults shouldRun, so the content runs on every call and flags
                // only has to be an Integer.
                content.invoke(composer, 0);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) flags).intValue();
                // The callback is created once and stored back into the composer when cachedValue() returns
                // CacheSentinels.EMPTY, so later calls reuse the same SemanticsBlock instance.
                Object remembered = composer.cachedValue();
                if (remembered == CacheSentinels.EMPTY) {
                    remembered = new SemanticsBlock(24);
                    composer.updateCachedValue(remembered);
                }
                Function1<Object, Object> callback = (Function1<Object, Object>) remembered;
                SemanticsModifier element = new SemanticsModifier(callback);
                // The policy, key hash, locals and materialized modifier are all gathered before
                // startNode, so they can be written into the node as soon as it exists.
                ColumnPolicy measurePolicy = ColumnPolicies.create(Arrangements.column, Alignments.column, composer, 0);
                // Long.hashCode folds the 64-bit keyHash into an int by XOR-ing its high and low
                // halves.
                int compositeKeyHash = Long.hashCode(composer.keyHash);
                LocalsMap locals = composer.currentLocals();
                UiModifier modifier = Materializer.materialize(composer, element);
                NodeConstructor factory = UiNodeSetters.constructor;
                composer.startNode();
                // A new node is built from factory only while the composer is inserting; otherwise
                // the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.reuseNode();
                }
                // These setters run after the node is created or reused, so they target that node;
                // the modifier is written last.
                Updaters.set(UiNodeSetters.setPolicy, composer, measurePolicy);
                Updaters.set(UiNodeSetters.setLocals, composer, locals);
                Updaters.set(UiNodeSetters.setKeyHash, composer, Integer.valueOf(compositeKeyHash));
                Updaters.apply(composer, UiNodeSetters.keyHashCallback);
                Updaters.set(UiNodeSetters.setModifier, composer, modifier);
                Spacers.spacer(composer, Sizes.height(12.0f));
                // content runs after the 12.0f spacer and before endGroup(true), so it comes after that
                // spacer.
                content.invoke(composer, 0);
                composer.endGroup(true);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                // Unboxing throws NullPointerException if flags is null.
                int changed = (Integer) flags;
                // Runs content when bit 0 is set or the 17-mask is not exactly 16; e.g. changed 16
                // gives 16 and skips via skipToGroupEnd(), while 17 or 0 run content.
                if (composer.shouldRun(changed & 1, (changed & 17) != 16)) {
                    content.invoke(composer, 0);
                    return unit;
                }
                // When shouldRun declines, the rest of the group is skipped instead of running the
                // content.
                composer.skipToGroupEnd();
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldRun(changed & 1, (changed & 17) != 16)) {
                    // This is the only branch that tolerates a null content.
                    if (content != null) {
                        // Present and absent content use distinct startGroup keys, each closed by
                        // endGroup(false), so both branches open and close one group.
                        composer.startGroup(-999620341);
                        content.invoke(composer, 0);
                        composer.endGroup(false);
                        return unit;
                    }
                    composer.startGroup(-999580940);
                    composer.endGroup(false);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Any kind other than 0 to 3, such as 4, behaves exactly like kind 2.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldRun(changed & 1, (changed & 17) != 16)) {
                    content.invoke(composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
