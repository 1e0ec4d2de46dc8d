/*
 * A converter of a matrix_sdk_ui type whose values cross in a RustBuffer of this crate: lifting
 * reads the value out of the buffer and frees it, lowering writes it into a new one. read and write
 * put the value into a buffer carrying a larger value, taking exactly allocationSize bytes (which
 * the converters beside it name allocationSize_I7RO_PI). The Java converters call the defaults
 * through DefaultImpls.
 */
package uniffi.matrix_sdk_ui;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface FfiConverterRustBuffer<KotlinType> {
    KotlinType read(ByteBuffer buf);

    long allocationSize_I7RO_PI(KotlinType value);

    void write(KotlinType value, ByteBuffer buf);

    default KotlinType lift(RustBuffer.ByValue value) {
        return DefaultImpls.lift(this, value);
    }

    default RustBuffer.ByValue lower(KotlinType value) {
        return DefaultImpls.lower(this, value);
    }

    default RustBuffer.ByValue lowerIntoRustBuffer(KotlinType value) {
        return DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    default KotlinType liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        @SuppressWarnings("unchecked")
        public static <R> R lift(FfiConverterRustBuffer<?> converter, RustBuffer.ByValue value) {
            return (R) converter.liftFromRustBuffer(value);
        }

        public static <KotlinType> RustBuffer.ByValue lower(FfiConverterRustBuffer<KotlinType> converter, KotlinType value) {
            return converter.lowerIntoRustBuffer(value);
        }

        /**
         * Allocates the size the converter asks for, writes the value and sets the buffer's length
         * to what was written.
         */
        public static <KotlinType> RustBuffer.ByValue lowerIntoRustBuffer(FfiConverterRustBuffer<KotlinType> converter, KotlinType value) {
            RustBuffer.ByValue rbuf = RustBufferSupport.allocRustBuffer(converter.allocationSize_I7RO_PI(value));
            try {
                ByteBuffer bbuf = rbuf.data.getByteBuffer(0, rbuf.capacity);
                bbuf.order(ByteOrder.BIG_ENDIAN);
                converter.write(value, bbuf);
                rbuf.writeField("len", (long) bbuf.position());
                return rbuf;
            } catch (Throwable e) {
                RustBufferSupport.freeRustBuffer(rbuf);
                throw e;
            }
        }

        /**
         * Reads one value, which must take the whole buffer, and frees the buffer either way.
         */
        @SuppressWarnings("unchecked")
        public static <R> R liftFromRustBuffer(FfiConverterRustBuffer<?> converter, RustBuffer.ByValue rbuf) {
            ByteBuffer byteBuf = rbuf.asByteBuffer();
            try {
                R item = (R) converter.read(byteBuf);
                if (byteBuf.hasRemaining()) {
                    throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
                }
                return item;
            } finally {
                RustBufferSupport.freeRustBuffer(rbuf);
            }
        }
    }
}
