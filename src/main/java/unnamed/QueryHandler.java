package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument handler (a Kotlin Function1): the query lambdas run it on a connection, the
 * screens on a value. Each implementation switches on its kind.
 */
public interface QueryHandler extends Function1<Object, Object> {
}
