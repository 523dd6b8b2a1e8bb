/*
 * Turns a ResultCallback into a suspend block for ConnectionScope.withTransaction; the scope it
 * receives must also be a ConnectionWrapper, or the cast throws ClassCastException.
 */
package unnamed

/**
 * The body of a transaction: runs the callback on the transaction's raw connection.
 */
class ConnectionBlockLambda(
    @JvmField val variant: Int,
    @JvmField val completion: Any?,
    @JvmField val callback: ResultCallback,
) : suspend (ConnectionScope) -> Any? {
    override suspend fun invoke(scope: ConnectionScope): Any? = callback.call((scope as ConnectionWrapper).rawConnection())
}
