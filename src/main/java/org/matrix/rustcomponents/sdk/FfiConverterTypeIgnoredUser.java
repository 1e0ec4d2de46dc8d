/*
 * Handles IgnoredUser, a record with no fields, whose encoded form is empty. It takes zero bytes,
 * writing leaves the buffer untouched, and reading builds a new IgnoredUser without consuming
 * anything.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeIgnoredUser implements FfiConverterRustBuffer<IgnoredUser> {
   public static final FfiConverterTypeIgnoredUser INSTANCE = new FfiConverterTypeIgnoredUser();

   private FfiConverterTypeIgnoredUser() {
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(IgnoredUser value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public IgnoredUser lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public RustBuffer.ByValue lower(IgnoredUser value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public IgnoredUser liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   @Override
   public long allocationSize_I7RO_PI(IgnoredUser value) {
      // Zero keeps this record from adding any bytes when it appears inside a larger encoded
      // value.
      return (
               0
      );
   }

   @Override
   public void write(IgnoredUser value, ByteBuffer buf) {
      // No fields to write.
   }

   @Override
   public IgnoredUser read(ByteBuffer buf) {
      // Every read yields an equivalent fresh instance, since there is no data to tell two apart.
      return new IgnoredUser(
      );
   }
}
