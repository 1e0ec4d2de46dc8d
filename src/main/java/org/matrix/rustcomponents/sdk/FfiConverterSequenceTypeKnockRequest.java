/*
 * Converts lists of KnockRequest to and from the length-prefixed layout used with the Rust side,
 * with every element going through FfiConverterTypeKnockRequest. The layout is a 4-byte count
 * followed by the requests in list order. allocationSize_I7RO_PI sizes the buffer, write fills it
 * in the same order, and read reverses that.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.BufferSequences;
import unnamed.CollectionSizes;
import unnamed.CollectionSums;
import unnamed.LongBoxer;

public final class FfiConverterSequenceTypeKnockRequest implements FfiConverterRustBuffer<List<KnockRequest>> {
   public static final FfiConverterSequenceTypeKnockRequest INSTANCE = new FfiConverterSequenceTypeKnockRequest();

   private FfiConverterSequenceTypeKnockRequest() {
   }

   @Override
   public List<KnockRequest> read(ByteBuffer buf) {
      int len = buf.getInt();
      // A count of 0 returns an empty list. A negative count makes this constructor throw
      // IllegalArgumentException.
      ArrayList<KnockRequest> list = new ArrayList<>(len);

      for(int i = 0; i < len; ++i) {
         list.add(FfiConverterTypeKnockRequest.INSTANCE.read(buf));
      }

      return list;
   }

   @Override
   public long allocationSize_I7RO_PI(List<KnockRequest> value) {
      ArrayList sizes = new ArrayList<>(CollectionSizes.sizeOrDefault(value, 10));

      for(KnockRequest request : value) {
         // Three requests of 16 bytes each total 48, and the count adds 4 for 52.
         sizes.add(LongBoxer.box(FfiConverterTypeKnockRequest.INSTANCE.allocationSize_I7RO_PI(request)));
      }

      // 4 bytes for the element count
      return CollectionSums.sumOfLongs(sizes) + 4L;
   }

   @Override
   public void write(List<KnockRequest> value, ByteBuffer buf) {
      // The loop writes only the requests, so buf must already hold the count that read expects
      // when beginWrite returns.
      Iterator iterator = BufferSequences.beginWrite(value, buf);

      while(iterator.hasNext()) {
         KnockRequest element = (KnockRequest)iterator.next();
         FfiConverterTypeKnockRequest.INSTANCE.write(element, buf);
      }

   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(List<KnockRequest> value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public List<KnockRequest> lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public List<KnockRequest> liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   @Override
   public RustBuffer.ByValue lower(List<KnockRequest> value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }
}
