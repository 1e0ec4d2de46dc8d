/*
 * The callbacks ChatCtrlApp gives the graph's parts while it builds the graph, one class for the
 * three kinds it makes: kinds 0 and 1 hand the lock settings and the client factory the graph they
 * belong to; kind 2 is BiometricAuth's reset callback, which ends the session as sign-out does
 * when the app lock is reset.
 */
package unnamed

import kotlinx.coroutines.launch

class ControllerCallback(private val kind: Byte) : () -> Any {
    lateinit var owner: SessionController

    override fun invoke(): Any = when (kind.toInt()) {
        0, 1 -> owner
        else -> owner.scope.launch { owner.shutdown() }
    }
}
