/*
 * Stand-in for Guava's FutureCallback as CameraX uses it: told of a future's result
 * (setVoidResult, a Void) or of its failure (closeSource).
 */
package unnamed;

public interface Sink {
    void setVoidResult(Object result);

    void closeSource(Throwable error);
}
