/*
 * Has a single suspending function, so a lambda can stand for the work.
 */
package unnamed

/** The work a timed request does. */
fun interface RequestInput {
    suspend fun perform(options: RequestOptions)
}
