/*
 * Reports the current string of a value flow through ErrorReporter, then clears the controller's
 * members flow. When the value is null, nothing is reported or cleared.
 */
package unnamed

class ValueCollectCoroutine : suspend (CoroutineScope3) -> Unit {
    private val kind: Byte
    private val valueFlow: MutableValueFlow<String?>
    private val client: ErrorReporter
    private val holder: RoomController

    constructor(valueFlow: MutableValueFlow<String?>, client: ErrorReporter, holder: RoomController, kind: Byte) {
        this.kind = kind
        this.valueFlow = valueFlow
        this.client = client
        this.holder = holder
    }

    override suspend fun invoke(scope: CoroutineScope3) {
        when (kind.toInt()) {
            0 -> {
                val str = valueFlow.value ?: return
                // 14 is the mask of arguments left at their defaults
                ErrorReporter.report(client, str, 14)
                // This line is reached only if report returns without throwing.
                holder.membersFlow.assign(null)
            }
            else -> {
                // read and discarded
                SharedDefaults.current
                // Apart from the SharedDefaults read, this branch is the same as kind 0, and a
                // null value leaves membersFlow untouched.
                val str = valueFlow.value ?: return
                // 14 is the mask of arguments left at their defaults
                ErrorReporter.report(client, str, 14)
                holder.membersFlow.assign(null)
            }
        }
    }
}
