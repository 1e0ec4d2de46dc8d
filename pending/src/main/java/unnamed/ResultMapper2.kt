/*
 * Fetches a request and turns the result into painter state. A success carries its converted
 * image. An error carries its image converted when present, or null otherwise.
 */
package unnamed

object ResultMapper2 {
    suspend fun map(requestExecutor: RequestExecutor, pagingSource: PagingSource): PainterState? {
        val result = requestExecutor.fetch(pagingSource)
        return when (result) {
            is SuccessResult -> PainterSuccess(
                PainterConversions.toPainter(result.image, pagingSource.context, 1),
                result
            )

            is ErrorResult -> PainterFailure(
                trace = result.image?.let { meta -> PainterConversions.toPainter(meta, pagingSource.context, 1) },
                response = result
            )

            else -> {
                // Any other result type goes to the unmatched-branch call, and null is returned
                // only if that call returns.
                Preconditions.noWhenBranchMatched()
                null
            }
        }
    }
}
