/*
 * Stand-in for Coil's ImageLoader as a fetcher or decoder factory is handed it: the loader running
 * the request.
 */
package unnamed

class LoaderHost(val executor: RequestExecutor)
