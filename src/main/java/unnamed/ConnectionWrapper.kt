/*
 * A single accessor that exposes the SqliteConnection behind a connection scope.
 */
package unnamed

/**
 * Gives the raw connection that the query lambdas take.
 */
interface ConnectionWrapper {
    fun rawConnection(): SqliteConnection
}
