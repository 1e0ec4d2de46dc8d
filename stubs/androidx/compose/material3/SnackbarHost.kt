/*
 * Stand-in for material3's SnackbarHost composable: shows the snackbar that its SnackbarHostState
 * holds, as a "Snackbar" node with the message as its text. Clicking the node dismisses it, as the
 * user's swipe would; left alone it goes when its duration is up (RoomInfoUpdateTask kind 19, four
 * seconds for a short snackbar), counted by an effect on the composition's scope. With nothing to
 * show it records nothing.
 */
@file:JvmName("SnackbarHostKt")

package androidx.compose.material3

import kotlinx.coroutines.CoroutineScope
import unnamed.Composer
import unnamed.Dimens
import unnamed.Effects
import unnamed.Modifier
import unnamed.RoomInfoUpdateTask

/**
 * SnackbarHost(hostState, modifier): defaults bit 1 leaves modifier to the empty one. Its own
 * restart group reads the state, so only the host reruns when a message comes or goes.
 */
fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(-1279353013)
    val data = hostState.currentSnackbarData
    composer.startReplaceGroup(if (data == null) 1 else 2)
    if (data != null) {
        val node = composer.startLeaf("Snackbar")
        node.text = data.message
        node.onClick = { data.dismiss() }
        node.setModifier(if (defaults and 2 != 0 || modifier == null) Dimens.instance else modifier)
        // No accessibility manager here asks for a longer time, so the duration alone counts.
        val timeout: suspend CoroutineScope.() -> Unit = {
            RoomInfoUpdateTask(data, null, 19).invoke(this)
        }
        @Suppress("UNCHECKED_CAST")
        Effects.launchedEffect(timeout as Function2<Any?, Any?, Any?>, composer, data)
        composer.endNode()
    }
    composer.end(false)
    composer.endRestartGroup().block = { c: Any?, _: Any? ->
        SnackbarHost(hostState, modifier, c as Composer, changed or 1, defaults)
    }
}
