package unnamed

import kotlinx.coroutines.channels.SendChannel

/** Where interaction events go: kotlinx's SendChannel. */
typealias EventSink = SendChannel<Any>
