/*
 * Forwards every read, skip and close to source, but answers available() from the remaining field.
 * The owner sets that field, and the reads only change it by setting it to 0 once source returns
 * -1 for end of stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public InputStream source;
    public int remaining;

    @Override
    public final int read(byte[] bArr) throws IOException {
        int read = this.source.read(bArr);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = this.source.read(bArr, i, i2);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override
    public final int available() {
        // Returns the stored count, not source.available(). Neither a successful read nor skip
        // lowers it.
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final int read() throws IOException {
        int read = this.source.read();
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override
    public final long skip(long j) throws IOException {
        return this.source.skip(j);
    }
}
