package unnamed

/** The press ended by release. */
data class AcceptedEvent(val press: Any)
