package unnamed

/**
 * A row of the intervalssummarygear table.
 */
data class IntervalSummary(
    @JvmField val id: String?,
    @JvmField val name: String?,
    @JvmField val distance: Float?,
    @JvmField val primary: Boolean?,
    @JvmField val uid: Long,
)
