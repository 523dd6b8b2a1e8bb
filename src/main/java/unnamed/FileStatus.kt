package unnamed

/**
 * Where the import of a backup file stands.
 */
enum class FileStatus {
    NO_FILE,
    FILE_ANALYSED,
    ERROR,
}
