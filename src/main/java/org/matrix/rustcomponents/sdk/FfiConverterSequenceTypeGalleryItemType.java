/*
 * Handles lists of GalleryItemType across the Rust boundary as a 4-byte count followed by each
 * element, each encoded by FfiConverterTypeGalleryItemType. read consumes that layout and returns
 * a new ArrayList. write emits the same order, and allocationSize_I7RO_PI totals the element sizes
 * plus the count. The RustBuffer lift and lower methods hand this converter to the shared
 * defaults.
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
 * Using List<? extends GalleryItemType> lets lists typed with any subtype of GalleryItemType be
 * written and sized without copying.
 */
public final class FfiConverterSequenceTypeGalleryItemType implements FfiConverterRustBuffer<List<? extends GalleryItemType>> {
   public static final FfiConverterSequenceTypeGalleryItemType INSTANCE = new FfiConverterSequenceTypeGalleryItemType();

   private FfiConverterSequenceTypeGalleryItemType() {
   }

   @Override
   public List<GalleryItemType> read(ByteBuffer buf) {
      int len = buf.getInt();
      // The count presizes the list. A negative value makes ArrayList throw
      // IllegalArgumentException, and 0 yields an empty list.
      ArrayList<GalleryItemType> list = new ArrayList<>(len);

      for(int i = 0; i < len; ++i) {
         list.add(FfiConverterTypeGalleryItemType.INSTANCE.read(buf));
      }

      return list;
   }

   @Override
   public long allocationSize_I7RO_PI(List<? extends GalleryItemType> value) {
      ArrayList sizes = new ArrayList<>(CollectionSizes.sizeOrDefault(value, 10));

      for(GalleryItemType type : value) {
         sizes.add(LongBoxer.box(FfiConverterTypeGalleryItemType.INSTANCE.allocationSize_I7RO_PI(type)));
      }

      // 4 bytes for the element count
      return CollectionSums.sumOfLongs(sizes) + 4L;
   }

   @Override
   public void write(List<? extends GalleryItemType> value, ByteBuffer buf) {
      Iterator iterator = BufferSequences.beginWrite(value, buf);

      while(iterator.hasNext()) {
         // The raw Iterator returns Object, so the cast is needed before the typed element
         // converter can be called.
         GalleryItemType element = (GalleryItemType)iterator.next();
         FfiConverterTypeGalleryItemType.INSTANCE.write(element, buf);
      }

   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends GalleryItemType> value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public List<? extends GalleryItemType> lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public List<? extends GalleryItemType> liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   @Override
   public RustBuffer.ByValue lower(List<? extends GalleryItemType> value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }
}
