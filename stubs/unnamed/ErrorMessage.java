/*
 * Stand-in for Coil's ErrorResult (see LoadResult): a request that failed, and why.
 */
package unnamed;

public final class ErrorMessage implements LoadResult {
    public LoadRequest request;
    public Throwable throwable;
}
