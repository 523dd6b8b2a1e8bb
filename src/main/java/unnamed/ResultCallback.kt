/*
 * A single-method interface that takes and returns untyped values.
 */
package unnamed

/**
 * A callback with one value: the block run on a raw connection, or the failure message of an
 * export.
 */
fun interface ResultCallback {
    fun call(value: Any?): Any?
}
