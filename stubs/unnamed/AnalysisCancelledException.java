/*
 * Stand-in for androidx.core's OperationCanceledException as CameraX's image analysis throws it
 * (served only by Google's repository): the analysis ended before a frame could be analysed.
 */
package unnamed;

public final class AnalysisCancelledException extends RuntimeException {
    public AnalysisCancelledException(String message) {
        super(message);
    }
}
