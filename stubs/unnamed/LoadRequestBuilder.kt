/*
 * Stand-in for Coil's ImageRequest.Builder (see LoadRequest): a copy of a request whose size
 * source, scale and precision the loader may set, with the loader's defaults, before build makes
 * the request it runs.
 */
package unnamed

class LoadRequestBuilder(private val request: LoadRequest) {
    var defaults: RequestDefaults? = null
    var sizeSource: SizeSource = request.loader
    var scale: SizeMode = request.scale
    var precision: SizeAccuracy = request.precision

    fun build(): LoadRequest = LoadRequest(
        request.context, request.data, request.state, sizeSource, scale, precision,
        defaults?.dispatcher ?: request.dispatcher, request.placeholderFactory, request.extras, request.defined,
    )
}
