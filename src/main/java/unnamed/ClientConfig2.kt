/*
 * The configuration a login's client is built with.
 */
package unnamed

abstract class ClientConfig2 {
    companion object {
        lateinit var instance: ClientConfig2
    }
}
