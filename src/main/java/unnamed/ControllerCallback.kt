/*
 * The callbacks ChatCtrlApp gives the graph's parts while it builds the graph, one class for the
 * three kinds it makes: kinds 0 and 1 hand the lock settings and the client factory the graph they
 * belong to; kind 2 is BiometricAuth's reset callback, which BiometricAuth calls when the app lock
 * closes again after its timeout: the vault forgets its open key, so the saved session's seal
 * can't be opened until the lock is opened again. The session itself stays signed in (sign-out is
 * the graph's shutdown).
 */
package unnamed

class ControllerCallback(private val kind: Byte) : () -> Any {
    lateinit var owner: SessionController

    override fun invoke(): Any = when (kind.toInt()) {
        0, 1 -> owner
        else -> {
            owner.session.masterKey = null
            Unit
        }
    }
}
