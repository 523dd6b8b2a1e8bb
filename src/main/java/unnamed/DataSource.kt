/*
 * Preferences are held in a MutableStateFlow that stays null until the file is first read. data
 * reads the file lazily on its first collection and then follows the flow. updateData runs writers
 * one at a time behind a Mutex, so each transform sees the result of the previous one. read turns
 * JSON primitives into String, Boolean or Int, and write maps them back, storing any other type as
 * its string.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull

/**
 * A small DataStore-like store of preferences in one file, kept as a JSON object of booleans,
 * ints and strings. The file is read on the first collection; each update is written to a
 * temporary file that then replaces the old one, so a reader never sees half a file. Keep one
 * instance per file (see userPreferencesStore).
 */
class DataSource(private val file: File) {
    private val mutex = Mutex()
    /**
     * null means not loaded yet; filterNotNull in data keeps that state from collectors.
     */
    private val current = MutableStateFlow<Map<String, Any>?>(null)

    /** The current preferences, then each change. A file that cannot be read throws IOException. */
    val data: Flow<Map<String, Any>> = flow {
        load()
        // emitAll over a StateFlow never completes and drops values equal to the last one, so
        // collectors only see real changes.
        emitAll(current.filterNotNull())
    }

    /** Applies the transform to the current preferences and stores the result. */
    suspend fun updateData(transform: (Map<String, Any>) -> Map<String, Any>): Map<String, Any> = mutex.withLock {
        // If nothing has been loaded yet, the file is read here, so an update made before any
        // collection still starts from the stored values.
        val old = current.value ?: read()
        val new = transform(old).toMap()
        // An unchanged result skips the disk write but is still set and returned; for example,
        // setting a flag to its current value writes nothing.
        if (new != old) {
            write(new)
        }
        current.value = new
        new
    }

    /**
     * Checks once without the lock and again inside it, so two first collectors read the file only
     * once.
     */
    private suspend fun load(): Map<String, Any> = current.value ?: mutex.withLock {
        current.value ?: read().also { current.value = it }
    }

    private suspend fun read(): Map<String, Any> = withContext(Dispatchers.IO) {
        // A missing file means there are no preferences yet, not an error.
        if (!file.exists()) {
            return@withContext emptyMap()
        }
        try {
            val json = Json.parseToJsonElement(file.readText()) as JsonObject
            json.mapValues { (_, value) ->
                val primitive = value as JsonPrimitive
                when {
                    // Strings stay strings even when they look like numbers; for other primitives
                    // a boolean is tried first, then an Int, so 3.5, null or a number beyond Int
                    // range throws IOException.
                    primitive.isString -> primitive.content
                    else -> primitive.booleanOrNull ?: primitive.intOrNull ?: throw IOException("Unsupported value $primitive")
                }
            }
        } catch (e: SerializationException) {
            throw IOException("Unable to read preferences in $file", e)
        } catch (e: ClassCastException) {
            throw IOException("Unable to read preferences in $file", e)
        }
    }

    private suspend fun write(preferences: Map<String, Any>) = withContext(Dispatchers.IO) {
        val json = JsonObject(preferences.mapValues { (_, value) ->
            when (value) {
                is Boolean -> JsonPrimitive(value)
                is Int -> JsonPrimitive(value)
                else -> JsonPrimitive(value.toString())
            }
        })
        file.parentFile?.mkdirs()
        // The temporary file sits next to the target, so the move stays on one file system, which
        // ATOMIC_MOVE needs.
        val temp = File(file.path + ".tmp")
        temp.outputStream().use {
            it.write(json.toString().toByteArray())
            // sync forces the bytes to storage before the rename, so the file that replaces the
            // old one already holds its full contents.
            it.fd.sync()
        }
        Files.move(temp.toPath(), file.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
    }
}
