/*
 * Stand-in for Room's TransactionElement (room-runtime, an AAR served only by Google's repository):
 * the context element under which a Room transaction's block runs, found in a coroutine context
 * by Key. The stand-in database runs no transactions, so no context holds one here.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class TransactionElement : CoroutineContext.Element {
    override val key: CoroutineContext.Key<TransactionElement>
        get() = Key

    companion object Key : CoroutineContext.Key<TransactionElement>
}
