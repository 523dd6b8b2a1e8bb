package unnamed

/** The name a preference is stored under; keys with the same name are the same key. */
data class PreferenceKey(val name: String)
