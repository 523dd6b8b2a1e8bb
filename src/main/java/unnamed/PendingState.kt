/*
 * Holds at most one untyped pending value, and null means none is pending.
 */
package unnamed

/** The press that is shown and not yet ended, if any. */
class PendingState {
    var pending: Any? = null
}
