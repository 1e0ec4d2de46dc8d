/*
 * Encodes an IdentityStatusChange as its user id string followed by its IdentityState, delegating
 * each field to FfiConverterString and FfiConverterTypeIdentityState. The record adds no tag or
 * length of its own.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

import uniffi.matrix_sdk_crypto.FfiConverterTypeIdentityState;

public final class FfiConverterTypeIdentityStatusChange implements FfiConverterRustBuffer<IdentityStatusChange> {
   public static final FfiConverterTypeIdentityStatusChange INSTANCE = new FfiConverterTypeIdentityStatusChange();

   private FfiConverterTypeIdentityStatusChange() {
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(IdentityStatusChange value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public IdentityStatusChange lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public RustBuffer.ByValue lower(IdentityStatusChange value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public IdentityStatusChange liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   @Override
   public long allocationSize_I7RO_PI(IdentityStatusChange value) {
      // The size is the sum of the two field sizes, matching exactly the bytes write produces, so
      // a buffer sized from it holds the whole record.
      return (
               FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getUserId()) +
               FfiConverterTypeIdentityState.INSTANCE.allocationSize_I7RO_PI(value.getChangedTo())
      );
   }

   @Override
   public void write(IdentityStatusChange value, ByteBuffer buf) {
      // Field order here must match read: user id first, then the new state.
      FfiConverterString.INSTANCE.write(value.getUserId(), buf);
      FfiConverterTypeIdentityState.INSTANCE.write(value.getChangedTo(), buf);
   }

   @Override
   public IdentityStatusChange read(ByteBuffer buf) {
      // Java evaluates constructor arguments left to right, so the string is consumed from buf
      // before the state, mirroring write.
      return new IdentityStatusChange(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterTypeIdentityState.INSTANCE.read(buf)
      );
   }
}
