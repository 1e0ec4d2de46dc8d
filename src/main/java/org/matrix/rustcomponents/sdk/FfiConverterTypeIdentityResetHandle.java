/*
 * Passes an IdentityResetHandle across the boundary as a single Long handle rather than by its
 * fields. lower and write take the Long from uniffiCloneHandle, while lift and read wrap a Long in
 * a new IdentityResetHandle built with UniffiWithHandle.INSTANCE.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeIdentityResetHandle implements FfiConverter<IdentityResetHandle, Long> {
   public static final FfiConverterTypeIdentityResetHandle INSTANCE = new FfiConverterTypeIdentityResetHandle();

   private FfiConverterTypeIdentityResetHandle() {
   }

   @Override
   public Long lower(IdentityResetHandle value) {
      return value.uniffiCloneHandle();
   }

   // A ULong in Java is as large as a Long, we can use a Long to hold the handle
   @Override
   public long allocationSize_I7RO_PI(IdentityResetHandle value) {
      // Fixed at 8 because write emits exactly one putLong and read consumes one getLong.
      return 8;
   }

   @Override
   public IdentityResetHandle lift(Long value) {
      return new IdentityResetHandle(UniffiWithHandle.INSTANCE, value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(IdentityResetHandle value) {
      return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public IdentityResetHandle liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
   }

   @Override
   public IdentityResetHandle read(ByteBuffer buf) {
      // Goes through lift, so a handle read from a buffer and a raw Long lifted directly produce
      // the same kind of object.
      return lift(buf.getLong());
   }

   @Override
   public void write(IdentityResetHandle value, ByteBuffer buf) {
      // The Long here is a handle to a rust-owned resource.
      buf.putLong(lower(value));
   }
}
