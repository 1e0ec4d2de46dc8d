/*
 * A converter whose FFI form is a buffer of its own: lifting reads the value out of the buffer
 * (and frees it), lowering writes it into a new one. Records, enums, options and sequences all
 * cross this way. Java, like FfiConverter; the Java converters call the defaults through
 * DefaultImpls.
 */
package org.matrix.rustcomponents.sdk;

public interface FfiConverterRustBuffer<KotlinType> extends FfiConverter<KotlinType, RustBuffer.ByValue> {
    @Override
    default KotlinType lift(RustBuffer.ByValue value) {
        return DefaultImpls.lift(this, value);
    }

    @Override
    default RustBuffer.ByValue lower(KotlinType value) {
        return DefaultImpls.lower(this, value);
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

        public static <R> R liftFromRustBuffer(FfiConverterRustBuffer<?> converter, RustBuffer.ByValue rbuf) {
            return FfiConverter.DefaultImpls.liftFromRustBuffer(converter, rbuf);
        }

        public static <KotlinType> RustBuffer.ByValue lowerIntoRustBuffer(FfiConverterRustBuffer<KotlinType> converter, KotlinType value) {
            return FfiConverter.DefaultImpls.lowerIntoRustBuffer(converter, value);
        }
    }
}
