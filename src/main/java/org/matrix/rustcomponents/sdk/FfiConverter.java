/*
 * Converts values of one Kotlin type to and from their FFI form: lift and lower cross the call
 * boundary directly (a handle, a byte, a buffer), while read and write put the value into a buffer
 * that carries a larger value (a record field, a list element), taking exactly allocationSize
 * bytes. lowerIntoRustBuffer and liftFromRustBuffer send a value in a buffer of its own.
 * Written in Java, because the converters beside it reach the byte count under two names:
 * allocationSize_I7RO_PI (as Kotlin compiles it for a ULong result) and allocationSize. Each is
 * the other by default, so a converter overrides one of them. The defaults live in DefaultImpls,
 * where the Java converters call them.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface FfiConverter<KotlinType, FfiType> {
    KotlinType lift(FfiType value);

    FfiType lower(KotlinType value);

    KotlinType read(ByteBuffer buf);

    default long allocationSize_I7RO_PI(KotlinType value) {
        return allocationSize(value);
    }

    default long allocationSize(KotlinType value) {
        return allocationSize_I7RO_PI(value);
    }

    void write(KotlinType value, ByteBuffer buf);

    default RustBuffer.ByValue lowerIntoRustBuffer(KotlinType value) {
        return DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    default KotlinType liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Allocates the size the converter asks for, writes the value and sets the buffer's length
         * to what was written, which may be less (a string's size allows three bytes a char).
         */
        public static <KotlinType, FfiType> RustBuffer.ByValue lowerIntoRustBuffer(FfiConverter<KotlinType, FfiType> converter, KotlinType value) {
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
        public static <R> R liftFromRustBuffer(FfiConverter<?, ?> converter, RustBuffer.ByValue rbuf) {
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
