/*
 * What another app shared into this one, waiting for the room it goes to: pending is the flow
 * MainActivity publishes each share on (CurrentSettings.shares), of which the room's composer takes
 * it once (and clears it).
 */
package unnamed

object ShareIntents {
    @JvmStatic
    val pending: StateFlowImpl
        get() = CurrentSettings.shares
}
