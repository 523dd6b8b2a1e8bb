package unnamed

/** The connection a tracking step runs on. */
interface StepTarget
