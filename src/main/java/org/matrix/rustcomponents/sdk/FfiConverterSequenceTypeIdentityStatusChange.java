/*
 * Reads and writes lists of IdentityStatusChange in the sequence layout shared with the Rust side:
 * a 4-byte element count, then the changes in order, each handled by
 * FfiConverterTypeIdentityStatusChange. The size computed by allocationSize_I7RO_PI is what the
 * buffer for write is sized from, so both must agree. A single stateless INSTANCE serves every
 * call.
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

public final class FfiConverterSequenceTypeIdentityStatusChange implements FfiConverterRustBuffer<List<IdentityStatusChange>> {
   public static final FfiConverterSequenceTypeIdentityStatusChange INSTANCE = new FfiConverterSequenceTypeIdentityStatusChange();

   private FfiConverterSequenceTypeIdentityStatusChange() {
   }

   @Override
   public List<IdentityStatusChange> read(ByteBuffer buf) {
      // The count comes first in the layout, so it must be read before any element, or elements
      // would be decoded from the count's bytes.
      int len = buf.getInt();
      ArrayList<IdentityStatusChange> list = new ArrayList<>(len);

      for(int i = 0; i < len; ++i) {
         // Elements are read back in the order write emitted them, and each read advances buf past
         // that element.
         list.add(FfiConverterTypeIdentityStatusChange.INSTANCE.read(buf));
      }

      return list;
   }

   @Override
   public long allocationSize_I7RO_PI(List<IdentityStatusChange> value) {
      // The capacity argument only presizes the temporary list and has no effect on the returned
      // total.
      ArrayList sizes = new ArrayList<>(CollectionSizes.sizeOrDefault(value, 10));

      for(IdentityStatusChange change : value) {
         sizes.add(LongBoxer.box(FfiConverterTypeIdentityStatusChange.INSTANCE.allocationSize_I7RO_PI(change)));
      }

      // 4 bytes for the element count
      return CollectionSums.sumOfLongs(sizes) + 4L;
   }

   @Override
   public void write(List<IdentityStatusChange> value, ByteBuffer buf) {
      Iterator iterator = BufferSequences.beginWrite(value, buf);

      while(iterator.hasNext()) {
         IdentityStatusChange element = (IdentityStatusChange)iterator.next();
         FfiConverterTypeIdentityStatusChange.INSTANCE.write(element, buf);
      }

   }

   /**
    * The four RustBuffer methods pass this converter to the shared defaults, so they use this
    * class's count-prefixed layout.
    */
   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(List<IdentityStatusChange> value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public List<IdentityStatusChange> lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public List<IdentityStatusChange> liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   @Override
   public RustBuffer.ByValue lower(List<IdentityStatusChange> value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }
}
