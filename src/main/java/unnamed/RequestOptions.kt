package unnamed

/** Options handed to a request's work. */
interface RequestOptions
