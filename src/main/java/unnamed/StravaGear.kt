package unnamed

/**
 * A row of the stravasummarygear table.
 */
data class StravaGear(
    @JvmField val id: String?,
    @JvmField val primary: Boolean?,
    @JvmField val name: String?,
    @JvmField val resourceState: Int?,
    @JvmField val distance: Float?,
    @JvmField val uid: Long,
)
