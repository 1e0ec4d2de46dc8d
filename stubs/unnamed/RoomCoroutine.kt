/*
 * Stand-in for Compose foundation's bring-into-view: kind 10 is the request a responder node
 * (Receiver2) sends its parent, with the rect that it works out for the parent (parentRect), in
 * the scope where SaveFileAction kind 0 launches it. The stand-in lays nothing out, so no node
 * has a parent to scroll; it refuses.
 */
package unnamed

import kotlin.coroutines.Continuation

class RoomCoroutine(node: Receiver2, parentRect: TaskDispatcher, completion: Continuation<*>?, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("the Compose stand-in lays nothing out, so nothing is brought into view")
}
