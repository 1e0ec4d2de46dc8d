/*
 * Turns lists of GalleryItemInfo into the count-prefixed byte layout and back, delegating every
 * element to FfiConverterTypeGalleryItemInfo. The layout is 4 bytes for the count followed by the
 * elements in order. allocationSize_I7RO_PI must predict exactly what write produces, because that
 * figure sizes the buffer. read must consume exactly that many bytes to leave buf at the next
 * value.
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

public final class FfiConverterSequenceTypeGalleryItemInfo implements FfiConverterRustBuffer<List<? extends GalleryItemInfo>> {
   public static final FfiConverterSequenceTypeGalleryItemInfo INSTANCE = new FfiConverterSequenceTypeGalleryItemInfo();

   private FfiConverterSequenceTypeGalleryItemInfo() {
   }

   /**
    * Declaring List<GalleryItemInfo> rather than the wildcard type is a legal covariant override
    * and gives direct callers a concrete list.
    */
   @Override
   public List<GalleryItemInfo> read(ByteBuffer buf) {
      int len = buf.getInt();
      ArrayList<GalleryItemInfo> list = new ArrayList<>(len);

      for(int i = 0; i < len; ++i) {
         list.add(FfiConverterTypeGalleryItemInfo.INSTANCE.read(buf));
      }

      return list;
   }

   @Override
   public long allocationSize_I7RO_PI(List<? extends GalleryItemInfo> value) {
      // The capacity argument only presizes the temporary size list and does not affect the sum.
      ArrayList sizes = new ArrayList<>(CollectionSizes.sizeOrDefault(value, 10));

      // For two items of 8 and 12 bytes the total is 20 + 4 = 24. An empty list still needs 4 for
      // its count.
      for(GalleryItemInfo info : value) {
         sizes.add(LongBoxer.box(FfiConverterTypeGalleryItemInfo.INSTANCE.allocationSize_I7RO_PI(info)));
      }

      // 4 bytes for the element count
      return CollectionSums.sumOfLongs(sizes) + 4L;
   }

   @Override
   public void write(List<? extends GalleryItemInfo> value, ByteBuffer buf) {
      Iterator iterator = BufferSequences.beginWrite(value, buf);

      while(iterator.hasNext()) {
         GalleryItemInfo element = (GalleryItemInfo)iterator.next();
         FfiConverterTypeGalleryItemInfo.INSTANCE.write(element, buf);
      }

   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends GalleryItemInfo> value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public List<? extends GalleryItemInfo> lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public List<? extends GalleryItemInfo> liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   @Override
   public RustBuffer.ByValue lower(List<? extends GalleryItemInfo> value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }
}
