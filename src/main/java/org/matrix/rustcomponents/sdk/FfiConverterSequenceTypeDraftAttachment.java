/*
 * Maps lists of DraftAttachment to the length-prefixed sequence layout: a 4-byte count, then each
 * attachment as encoded by FfiConverterTypeDraftAttachment. read rebuilds the list element by
 * element from the buffer. allocationSize_I7RO_PI adds the per-element sizes plus the count so
 * write's output fits the buffer it is given.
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

/**
 * The wildcard element type lets callers pass lists of any DraftAttachment subtype to write and
 * the size and lower methods.
 */
public final class FfiConverterSequenceTypeDraftAttachment implements FfiConverterRustBuffer<List<? extends DraftAttachment>> {
   public static final FfiConverterSequenceTypeDraftAttachment INSTANCE = new FfiConverterSequenceTypeDraftAttachment();

   private FfiConverterSequenceTypeDraftAttachment() {
   }

   /**
    * Returning List<DraftAttachment> here narrows the interface's List<? extends DraftAttachment>,
    * which Java accepts as a covariant override, so direct callers of read get a list they can add
    * to.
    */
   @Override
   public List<DraftAttachment> read(ByteBuffer buf) {
      int len = buf.getInt();
      ArrayList<DraftAttachment> list = new ArrayList<>(len);

      for(int i = 0; i < len; ++i) {
         list.add(FfiConverterTypeDraftAttachment.INSTANCE.read(buf));
      }

      return list;
   }

   @Override
   public long allocationSize_I7RO_PI(List<? extends DraftAttachment> value) {
      ArrayList sizes = new ArrayList<>(CollectionSizes.sizeOrDefault(value, 10));

      for(DraftAttachment attachment : value) {
         sizes.add(LongBoxer.box(FfiConverterTypeDraftAttachment.INSTANCE.allocationSize_I7RO_PI(attachment)));
      }

      // 4 bytes for the element count
      return CollectionSums.sumOfLongs(sizes) + 4L;
   }

   @Override
   public void write(List<? extends DraftAttachment> value, ByteBuffer buf) {
      Iterator iterator = BufferSequences.beginWrite(value, buf);

      // This loop writes only elements, yet read expects a 4-byte count before them. buf must
      // therefore already hold that count when beginWrite returns.
      while(iterator.hasNext()) {
         DraftAttachment element = (DraftAttachment)iterator.next();
         FfiConverterTypeDraftAttachment.INSTANCE.write(element, buf);
      }

   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends DraftAttachment> value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public List<? extends DraftAttachment> lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public List<? extends DraftAttachment> liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   @Override
   public RustBuffer.ByValue lower(List<? extends DraftAttachment> value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }
}
