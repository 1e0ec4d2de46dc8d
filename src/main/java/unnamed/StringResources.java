/*
 * Helpers compiled under one class name. iterate and iterateForWrite are
 * BufferSequences.beginWrite: they put a list's count into an SDK buffer and give its iterator.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Iterator;

public final class StringResources {
    private StringResources() {
    }

    public static <T> Iterator<T> iterate(Collection<T> values, ByteBuffer buf) {
        return BufferSequences.beginWrite(values, buf);
    }

    public static <T> Iterator<T> iterateForWrite(Collection<T> values, ByteBuffer buf) {
        return BufferSequences.beginWrite(values, buf);
    }
}
