/*
 * Thrown when a text read from a Uri is over the limit the reader takes (64 KiB) or can't be read
 * at all. tooNew says the file is of a newer format than this version reads (false for a plain
 * size or read failure).
 */
package unnamed;

import java.io.IOException;

public final class SizeLimitException extends IOException {
    public final boolean tooNew;

    public SizeLimitException(boolean tooNew) {
        super(tooNew ? "The file is of a newer version" : "The file is too large or can't be read");
        this.tooNew = tooNew;
    }
}
