/*
 * Keeps a stack of routes and mirrors its top in a StateFlow, so observers see every navigate and
 * every back step.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's navigation: the current route, with the routes before it to go back to.
 */
class NavHostController(start: String) {
    private val backStack = ArrayDeque(listOf(start))
    private val current = MutableStateFlow(start)

    val route: String get() = current.value

    /** Changes whenever the route does. */
    val routes: StateFlow<String> get() = current

    fun navigate(route: String) {
        backStack.addLast(route)
        current.value = route
    }

    /** Goes back to the previous route; false when there is none. */
    fun popBackStack(): Boolean {
        // The start route is never popped: with home then ride on the stack, the first pop returns
        // to home and the second returns false.
        if (backStack.size < 2) return false
        backStack.removeLast()
        current.value = backStack.last()
        return true
    }
}
