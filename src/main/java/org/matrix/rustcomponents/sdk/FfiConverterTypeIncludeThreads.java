/*
 * Encodes an IncludeThreads constant as a 4-byte int equal to its ordinal plus one, and decodes by
 * subtracting one and indexing values(). The wire number therefore follows declaration order, so
 * reordering or inserting constants changes the tags.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

import unnamed.EnumErrors;

public final class FfiConverterTypeIncludeThreads implements FfiConverterRustBuffer<IncludeThreads> {
   public static final FfiConverterTypeIncludeThreads INSTANCE = new FfiConverterTypeIncludeThreads();

   private FfiConverterTypeIncludeThreads() {
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(IncludeThreads value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public IncludeThreads lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public RustBuffer.ByValue lower(IncludeThreads value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public IncludeThreads liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   @Override
   public long allocationSize_I7RO_PI(IncludeThreads value) {
      return 4L;
   }

   @Override
   public void write(IncludeThreads value, ByteBuffer buf) {
      // The first declared constant is written as 1, the second as 2; a null value throws
      // NullPointerException at ordinal().
      buf.putInt(value.ordinal() + 1);
   }

   @Override
   public IncludeThreads read(ByteBuffer buf) {
      try {
         // Tag 0 gives index -1, and a tag past the constant count overruns the array; both raise
         // ArrayIndexOutOfBoundsException, which the catch handles.
         return IncludeThreads.values()[buf.getInt() - 1];
      } catch (IndexOutOfBoundsException e) {
         EnumErrors.failWithCause("invalid enum value, something is very wrong!!", e);
         return null;
      }
   }
}
