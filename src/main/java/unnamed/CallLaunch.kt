/*
 * What CallActivity.startCall hands back once the widget driver runs: the URL of the call page
 * (the bundled call app with the widget's parameters) and the title to show for the call (the
 * room's name, or its id when it has none).
 */
package unnamed

class CallLaunch {
    lateinit var url: String
    lateinit var title: String
}
