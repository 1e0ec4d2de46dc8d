/*
 * Passes reads to the delegating source and keeps the last exception a read threw, then rethrows
 * it unchanged.
 */
package unnamed;

public final class ExceptionRecordingSource extends DelegatingSource {
    public Exception lastException;

    @Override
    public final long read(Buffer buffer, long byteCount) {
        try {
            return super.read(buffer, byteCount);
        } catch (Exception e) {
            this.lastException = e;
            throw e;
        }
    }
}
