package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback (a Kotlin Function0), such as a click action.
 */
public interface Action extends Function0<Object> {
}
