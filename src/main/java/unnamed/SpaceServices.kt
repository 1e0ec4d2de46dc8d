/*
 * The space service as the spaces screen's loaders ask for it: the client's one shared service,
 * which SpaceServiceProvider makes on first use.
 */
package unnamed

import org.matrix.rustcomponents.sdk.SpaceService

suspend fun SpaceServiceProvider.getSpaceService(): SpaceService = fetchSpaceService()!!
