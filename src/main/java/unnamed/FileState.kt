package unnamed

/**
 * The state of the import screen's file.
 */
data class FileState(val status: FileStatus)
