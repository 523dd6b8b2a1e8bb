/*
 * The declared order gives NO_OP ordinal 0, ADD 1 and REMOVE 2.
 */
package unnamed

/**
 * What a table's write triggers need: nothing, to be created, or to be dropped.
 */
enum class ObserveOp {
    NO_OP,
    ADD,
    REMOVE,
}
