package unnamed

/** What a scroll container tells about its scrolls to the effects around it (Compose's NestedScrollConnection). */
interface NestedScrollConnection
