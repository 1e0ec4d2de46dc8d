/*
 * Passes an InReplyToDetails across the boundary as a single Long handle rather than by its
 * fields. lower and write take the Long from uniffiCloneHandle, while lift and read wrap a Long in
 * a new InReplyToDetails built with UniffiWithHandle.INSTANCE.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeInReplyToDetails implements FfiConverter<InReplyToDetails, Long> {
   public static final FfiConverterTypeInReplyToDetails INSTANCE = new FfiConverterTypeInReplyToDetails();

   private FfiConverterTypeInReplyToDetails() {
   }

   @Override
   public Long lower(InReplyToDetails value) {
      return value.uniffiCloneHandle();
   }

   // A ULong in Java is as large as a Long, we can use a Long to hold the handle
   @Override
   public long allocationSize_I7RO_PI(InReplyToDetails value) {
      // Fixed at 8 because write emits exactly one putLong and read consumes one getLong.
      return 8;
   }

   @Override
   public InReplyToDetails lift(Long value) {
      return new InReplyToDetails(UniffiWithHandle.INSTANCE, value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(InReplyToDetails value) {
      return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public InReplyToDetails liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
   }

   @Override
   public InReplyToDetails read(ByteBuffer buf) {
      // Goes through lift, so buffer reads and direct lifts produce the same kind of object.
      return lift(buf.getLong());
   }

   @Override
   public void write(InReplyToDetails value, ByteBuffer buf) {
      // The Long here is a handle to a rust-owned resource.
      buf.putLong(lower(value));
   }
}
