package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Reports a press at its offset, waits for the pointer to lift, then reports whether it was released. */
fun pressHandler(
    scope: CoroutineScope,
    state: PressState,
    listener: PressListener,
): suspend PressGestureScope.(Offset) -> Unit = { offset ->
    scope.launch { state.onPress(offset, listener) }
    val released = tryAwaitRelease()
    scope.launch { state.onRelease(released, listener) }
}
