/*
 * The start of writing a list into an SDK buffer: beginWrite puts the count (four bytes) and
 * gives the iterator, whose elements the caller then writes in order.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Iterator;

public final class BufferSequences {
    private BufferSequences() {
    }

    public static <T> Iterator<T> beginWrite(Collection<T> values, ByteBuffer buf) {
        buf.putInt(values.size());
        return values.iterator();
    }

    public static <T> Iterator<T> iterator(Collection<T> values, ByteBuffer buf) {
        return beginWrite(values, buf);
    }
}
