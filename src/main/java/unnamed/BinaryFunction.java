package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument lambda (a Kotlin Function2), such as a composable body (composer, changed).
 */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
