/*
 * Stand-in for Coil's ErrorResult (see LoadResult): a request that failed, and why. The call
 * screen's error report shares the name (its message).
 */
package unnamed;

public final class ErrorMessage implements LoadResult {
    public LoadRequest request;
    public Throwable throwable;

    /** The call screen's error report (CallActivityHandler kind 4), which shares this holder: its text. */
    public String message;
}
