@file:JvmName("Errors")

package unnamed

/** Throws an IllegalStateException with the message, as Kotlin's check() and error() do. */
fun illegalState(message: String): Nothing = throw IllegalStateException(message)
