/*
 * Passed to withTransaction; the tracker uses IMMEDIATE both for syncing triggers and for
 * refreshing.
 */
package unnamed

/**
 * SQLite's transaction modes: DEFERRED for reads, IMMEDIATE for writes.
 */
enum class TransactionMode {
    DEFERRED,
    IMMEDIATE,
}
