/*
 * Builds SDK clients: createSessionData stages a new local store for a client, and clientBuilder
 * starts a client builder on a store with the given configuration.
 */
package unnamed

import org.gallarel.rustcomponents.sdk.ClientBuilder

abstract class ClientBuilderFactory {
    abstract fun createSessionData(): ClientState

    abstract fun clientBuilder(state: ClientState, config: ClientConfig2): ClientBuilder
}
