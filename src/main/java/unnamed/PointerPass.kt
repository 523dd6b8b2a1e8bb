/*
 * Names the two passes a gesture may wait on.
 */
package unnamed

/** The pass of a pointer event that a gesture waits on (Compose's PointerEventPass). */
enum class PointerPass {
    Initial,
    Main,
}
