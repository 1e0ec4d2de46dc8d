/*
 * The configuration the app's SDK clients are built with, handed to ClientBuilderFactory.clientBuilder
 * with the session's store; the app has one, instance.
 */
package unnamed

object ClientConfig2 {
    @JvmField
    val instance = this
}
