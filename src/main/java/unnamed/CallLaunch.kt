/*
 * What CallActivity.startCall hands back once the widget driver runs: the URL of the call page
 * (the bundled call app with the widget's parameters) and the title to show for the call (the
 * room's name, or its id when it has none), and, once joined, the call's id.
 */
package unnamed

class CallLaunch {
    lateinit var url: String
    lateinit var title: String

    /** The call's widget id, which the call registry keeps for the call (CallJoinTask sets it). */
    lateinit var callId: String
}
