/*
 * Declares the suspend operations that transactional database work goes through: a check for an
 * open transaction, and a block run inside one.
 */
package unnamed

/**
 * A connection that database work runs on; withTransaction runs its block in a transaction of the
 * given mode and hands it this same scope.
 */
interface ConnectionScope {
    suspend fun inTransaction(): Boolean

    suspend fun <R> withTransaction(mode: TransactionMode, block: suspend (ConnectionScope) -> R): R
}
