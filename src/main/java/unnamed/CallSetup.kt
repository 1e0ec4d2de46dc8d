/*
 * CallSuspendTask's call launch: prepare takes the selection and the kind of call, launch then
 * starts from the activity with its state and options. Nothing in the tree builds that launch, and
 * its callers show no more of it than these arguments, so both are refused.
 */
package unnamed

import android.app.Activity
import android.content.Context

object CallSetup {
    fun prepare(selection: SelectionState, kind: CallKind): Unit =
        throw UnsupportedOperationException("nothing in the tree builds CallSuspendTask's call launch")

    fun launch(activity: Activity, context: Context, state: MutableState<Boolean>, options: LaunchOptions): Unit =
        throw UnsupportedOperationException("nothing in the tree builds CallSuspendTask's call launch")
}
