package unnamed

/** What a sync step does to a table's tracking: nothing, start it, or stop it. */
enum class StepKind { NO_OP, ADD, REMOVE }
