/*
 * Converts lists of BeaconInfo to and from the byte layout used across the Rust boundary. The
 * layout is a 4-byte element count followed by each element in order, each encoded by
 * FfiConverterTypeBeaconInfo. read consumes that layout, and allocationSize_I7RO_PI predicts its
 * length so a buffer can be sized before write fills it.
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

public final class FfiConverterSequenceTypeBeaconInfo implements FfiConverterRustBuffer<List<BeaconInfo>> {
   /**
    * The converter keeps no fields, so this one instance serves every call.
    */
   public static final FfiConverterSequenceTypeBeaconInfo INSTANCE = new FfiConverterSequenceTypeBeaconInfo();

   private FfiConverterSequenceTypeBeaconInfo() {
   }

   @Override
   public List<BeaconInfo> read(ByteBuffer buf) {
      int len = buf.getInt();
      // A negative count makes this constructor throw IllegalArgumentException. A count of 0 gives
      // an empty list and reads no further bytes.
      ArrayList<BeaconInfo> list = new ArrayList<>(len);

      // Each element read advances buf, so the element converter must consume exactly its own
      // bytes or every later element is misread.
      for(int i = 0; i < len; ++i) {
         list.add(FfiConverterTypeBeaconInfo.INSTANCE.read(buf));
      }

      return list;
   }

   @Override
   public long allocationSize_I7RO_PI(List<BeaconInfo> value) {
      ArrayList sizes = new ArrayList<>(CollectionSizes.sizeOrDefault(value, 10));

      for(BeaconInfo info : value) {
         sizes.add(LongBoxer.box(FfiConverterTypeBeaconInfo.INSTANCE.allocationSize_I7RO_PI(info)));
      }

      // 4 bytes for the element count
      return CollectionSums.sumOfLongs(sizes) + 4L;
   }

   @Override
   public void write(List<BeaconInfo> value, ByteBuffer buf) {
      Iterator iterator = BufferSequences.beginWrite(value, buf);

      while(iterator.hasNext()) {
         BeaconInfo element = (BeaconInfo)iterator.next();
         FfiConverterTypeBeaconInfo.INSTANCE.write(element, buf);
      }

   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(List<BeaconInfo> value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public List<BeaconInfo> lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public List<BeaconInfo> liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   @Override
   public RustBuffer.ByValue lower(List<BeaconInfo> value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }
}
