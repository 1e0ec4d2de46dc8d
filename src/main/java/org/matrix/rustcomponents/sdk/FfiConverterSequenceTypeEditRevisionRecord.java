/*
 * Serialises lists of EditRevisionRecord for the Rust side and reads them back, using a 4-byte
 * count followed by each record in order via FfiConverterTypeEditRevisionRecord. A caller sizes
 * the buffer with allocationSize_I7RO_PI, fills it with write, and a later read consumes the same
 * bytes in the same order. All calls share the single stateless INSTANCE.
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

public final class FfiConverterSequenceTypeEditRevisionRecord implements FfiConverterRustBuffer<List<EditRevisionRecord>> {
   public static final FfiConverterSequenceTypeEditRevisionRecord INSTANCE = new FfiConverterSequenceTypeEditRevisionRecord();

   private FfiConverterSequenceTypeEditRevisionRecord() {
   }

   @Override
   public List<EditRevisionRecord> read(ByteBuffer buf) {
      // The count is read first and decides how many records follow. With a count of 2 the loop
      // makes exactly two element reads, whatever bytes remain after them.
      int len = buf.getInt();
      ArrayList<EditRevisionRecord> list = new ArrayList<>(len);

      for(int i = 0; i < len; ++i) {
         list.add(FfiConverterTypeEditRevisionRecord.INSTANCE.read(buf));
      }

      return list;
   }

   @Override
   public long allocationSize_I7RO_PI(List<EditRevisionRecord> value) {
      ArrayList sizes = new ArrayList<>(CollectionSizes.sizeOrDefault(value, 10));

      for(EditRevisionRecord record : value) {
         sizes.add(LongBoxer.box(FfiConverterTypeEditRevisionRecord.INSTANCE.allocationSize_I7RO_PI(record)));
      }

      // 4 bytes for the element count
      return CollectionSums.sumOfLongs(sizes) + 4L;
   }

   @Override
   public void write(List<EditRevisionRecord> value, ByteBuffer buf) {
      // The returned iterator walks value in list order, which is the order read restores.
      Iterator iterator = BufferSequences.beginWrite(value, buf);

      while(iterator.hasNext()) {
         // The raw Iterator loses the element type, so this cast restores it before the element
         // converter is called.
         EditRevisionRecord element = (EditRevisionRecord)iterator.next();
         FfiConverterTypeEditRevisionRecord.INSTANCE.write(element, buf);
      }

   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(List<EditRevisionRecord> value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public List<EditRevisionRecord> lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public List<EditRevisionRecord> liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   @Override
   public RustBuffer.ByValue lower(List<EditRevisionRecord> value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }
}
