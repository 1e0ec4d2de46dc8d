/*
 * Runs one of several flow-collector behaviours, chosen by the result byte, for each value passed
 * to apply. Branch 0 cancels and replaces a running job. Branch 1 writes a condition into a state
 * holder. Branch 2 keeps a stack of response states and launches work for the newest one. Branch 3
 * drops leading values. Any other byte delegates the work. Every branch reads its inputs from the
 * same three untyped fields.
 */
package unnamed

class DispatchLambda(val result: Byte) : FlowCollector2 {
    /**
     * context0, context1 and continuation must be set before apply is called. Each branch casts
     * them to the types it expects, so values of the wrong type throw ClassCastException.
     */
    var context1: Any? = null
    var context0: Any? = null
    var continuation: Any? = null
    override suspend fun apply(passed: Any?): Any {
        when (result) {
            0 -> {
                // Cancels and awaits the previous job before launching a new one
                val holder = continuation as ObjectHolder
                // Joining after cancel means the old job has finished before holder.job is
                // replaced. On the first value the slot is null, so nothing is awaited.
                val oldJob = holder.job as JobHandle?
                if (oldJob != null) {
                    oldJob.cancel(CancelHandler())
                    oldJob.join()
                }
                val scope = context0 as CoroutineScope3
                // The new job is stored back in holder so that the next value can cancel it.
                holder.job = CoroutineLauncher.launch(
                    scope,
                    null,
                    ya0.UNDISPATCHED,
                    RecoveryTask(
                        context1 as SuspendFunction2,
                        passed,
                        scope,
                        null,
                        2
                    ),
                    1
                )
                return Unit
            }

            1 -> {
                val condition = passed as Boolean
                val scope = context0 as ValueSetter
                val state = continuation as MutableStateHolder
                // When condition is false, the state becomes false without calling the function.
                // When it is true, the function in context1 is read at this moment and called with
                // the current source value and state value, and its Boolean result is stored.
                state.setValue(if (condition) ((context1 as MutableValue).value as SuspendFunction2).invoke(scope.source.current(), scope.state.value) as Boolean else false)
                return Unit
            }

            2 -> {
                val state = passed as ResponseState
                val list = continuation as ArrayList<ResponseState>
                // Added states are appended and removal events remove their delegate, so the list
                // works as a stack of active states. Removing a delegate that is not present
                // leaves the list unchanged.
                when (state) {
                    is SecondState -> {
                        list.add(state)
                    }

                    is ScreenWrapper -> {
                        list.remove(state.delegate)
                    }

                    is ThirdState -> {
                        list.add(state)
                    }

                    is ThirdStateRemoved -> {
                        list.remove(state.delegate)
                    }

                    is FirstState -> {
                        list.add(state)
                    }

                    is FirstStateRemoved -> {
                        list.remove(state.delegate)
                    }

                    is SecondStateRemoved -> {
                        list.remove(state.delegate)
                    }
                }
                // The newest remaining state is handed to a new coroutine in scope, or null once
                // every state has been removed. A coroutine is launched for every value and is not
                // awaited.
                val resultState = CollectionUtils.lastOrNull(list) as ResponseState?
                val scope = context0 as CoroutineScope3
                CoroutineLauncher.launch(
                    scope,
                    null,
                    null,
                    RoomCoroutine(
                        context1 as ThresholdUpdater,
                        resultState,
                        null,
                        19
                    ),
                    3
                )
                return Unit
            }

            3 -> {
                // Drops values while the predicate holds, then forwards every value
                val downstream = context0 as FlowCollector2
                val lock = continuation as FlagHolder
                // Once flag is set it stays true, so the predicate is never called after its first
                // false result. For example, with the predicate x < 3 and the values 1, 2, 5, 1,
                // only 5 and 1 are forwarded.
                if (!lock.flag) {
                    if ((context1 as SuspendPredicate).invoke(passed) as Boolean) return Unit
                    lock.flag = true
                }
                downstream.apply(passed)
                return Unit
            }

            else -> {
                // Every result byte other than 0 to 3 ends up here.
                MediaFilter.withContextUndispatched(
                    continuation as ma0,
                    passed,
                    context0,
                    context1 as RoomInfoUpdateTask
                )
                return Unit
            }
        }
    }
}
