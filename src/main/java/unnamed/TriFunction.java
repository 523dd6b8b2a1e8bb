package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument lambda (a Kotlin Function3), such as a scoped composable body (scope, composer,
 * changed).
 */
public interface TriFunction extends Function3<Object, Object, Object, Object> {
}
