/*
 * Stand-in for Compose UI's suspending pointer input node: the pointer input scope (GestureScope)
 * that its handler runs in (BackgroundTask variant 4). The stand-in routes no pointer events, so
 * nothing builds one.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class PointerInputNode(@JvmField val pointerInputHandler: PointerInputEventHandler) : GestureScope
