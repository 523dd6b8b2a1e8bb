/*
 * Keeps one PreferenceStore per absolute file path in a shared map guarded by its own lock, and
 * applies edits by copying, editing and saving the stored map.
 */
package unnamed

import android.content.Context
import java.io.File

/** The preferences store handed to UserPreferences; its delegate is the file-backed DataSource. */
class PreferenceStore(@JvmField val delegate: DataSource)

private val stores = HashMap<String, PreferenceStore>()

/**
 * The app's settings store, in files/datastore/user_preferences.json. One store per file: every
 * call for the same file gives the same instance, so no two writers race on it.
 */
val Context.userPreferencesStore: PreferenceStore
    get() {
        val file = File(filesDir, "datastore/user_preferences.json")
        return synchronized(stores) {
            // Because getOrPut runs inside the lock, the store is built only on the first call for
            // a path, and stores are never removed from the map.
            stores.getOrPut(file.absolutePath) { PreferenceStore(DataSource(file)) }
        }
    }

/** Runs one edit on a copy of the stored preferences and saves the result. */
suspend fun updatePreferences(store: PreferenceStore, edit: (MutableMap<String, Any>) -> Unit) {
    // The edit works on a mutable copy, so the map that updateData passes in is not changed in
    // place.
    store.delegate.updateData { it.toMutableMap().apply(edit) }
}
