/*
 * Encodes an ImageInfo as eight optional fields laid end to end: height, width, mimetype, size,
 * thumbnail info, thumbnail source, blurhash and the animated flag. Each field is handled by the
 * optional converter for its type. allocationSize_I7RO_PI, write and read walk the fields in this
 * same order, so the byte stream holds no field names and position alone identifies each value.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeImageInfo implements FfiConverterRustBuffer<ImageInfo> {
   public static final FfiConverterTypeImageInfo INSTANCE = new FfiConverterTypeImageInfo();

   private FfiConverterTypeImageInfo() {
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(ImageInfo value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public ImageInfo lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public RustBuffer.ByValue lower(ImageInfo value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public ImageInfo liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   @Override
   public long allocationSize_I7RO_PI(ImageInfo value) {
      // Summing the same eight field sizes that write emits keeps the computed size equal to the
      // bytes written; leaving out a field here while still writing it would leave the size short
      // of what write puts.
      return (
               FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getHeight_6VbMDqA()) +
               FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getWidth_6VbMDqA()) +
               FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMimetype()) +
               FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getSize_6VbMDqA()) +
               FfiConverterOptionalTypeThumbnailInfo.INSTANCE.allocationSize_I7RO_PI(value.getThumbnailInfo()) +
               FfiConverterOptionalTypeMediaSource.INSTANCE.allocationSize_I7RO_PI(value.getThumbnailSource()) +
               FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getBlurhash()) +
               FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.isAnimated())
      );
   }

   @Override
   public void write(ImageInfo value, ByteBuffer buf) {
      // Height, width and size all use FfiConverterOptionalULong, so swapping two of these lines
      // would still decode without error but put the numbers in the wrong fields.
      FfiConverterOptionalULong.INSTANCE.write(value.getHeight_6VbMDqA(), buf);
      FfiConverterOptionalULong.INSTANCE.write(value.getWidth_6VbMDqA(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getMimetype(), buf);
      FfiConverterOptionalULong.INSTANCE.write(value.getSize_6VbMDqA(), buf);
      FfiConverterOptionalTypeThumbnailInfo.INSTANCE.write(value.getThumbnailInfo(), buf);
      FfiConverterOptionalTypeMediaSource.INSTANCE.write(value.getThumbnailSource(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getBlurhash(), buf);
      FfiConverterOptionalBoolean.INSTANCE.write(value.isAnimated(), buf);
   }

   @Override
   public ImageInfo read(ByteBuffer buf) {
      // Arguments are evaluated left to right, so each read call consumes its field in the order
      // write produced them; the ninth argument reads nothing from buf.
      return new ImageInfo(
            FfiConverterOptionalULong.INSTANCE.read(buf),
            FfiConverterOptionalULong.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalULong.INSTANCE.read(buf),
            FfiConverterOptionalTypeThumbnailInfo.INSTANCE.read(buf),
            FfiConverterOptionalTypeMediaSource.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalBoolean.INSTANCE.read(buf),
            // constructor marker
            null
      );
   }
}
