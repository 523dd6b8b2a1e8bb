package unnamed

/** The press ended by cancellation. */
data class RejectedEvent(val press: Any)
