package unnamed

/** The transaction scope a run of sync steps gets. */
interface StepScope
