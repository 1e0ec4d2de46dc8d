/*
 * Starts the identity reset when kind is 0 and cancels it for any other kind, ignoring the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlagGuardedCoroutine(private val owner: IdentityResetter, private val kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        if (kind.toInt() == 0) {
            owner.startReset()
        } else {
            owner.cancelReset()
        }
        return Unit
    }
}
