/*
 * Stand-in for Compose UI's PointerInputEventHandler (served only by Google's repository): the
 * block a pointer input modifier runs in its pointer input scope (GestureScope; a PointerInputNode
 * is one), as BackgroundTask variant 4 runs it. The stand-in routes no pointer events, so no screen
 * builds one.
 */
package androidx.compose.ui.input.pointer

import unnamed.GestureScope

fun interface PointerInputEventHandler {
    suspend operator fun GestureScope.invoke()
}
