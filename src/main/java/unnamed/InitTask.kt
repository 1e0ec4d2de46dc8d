/*
 * The name ChatCtrlApp gives BackgroundTask, in its Java form (target, continuation, kind): it runs
 * BackgroundTask's body of that kind on that target. Kind 0, which ChatCtrlApp launches with the
 * graph, restores the saved session at start.
 */
package unnamed

import kotlin.coroutines.Continuation

class InitTask(target: Any?, completion: Continuation<*>?, kind: Byte) : suspend (Any?) -> Unit {
    private val task = BackgroundTask(target, kind)

    override suspend fun invoke(argument: Any?) = task.invoke(argument)
}
