/*
 * Encodes an ImageMessageContent as five fields in a fixed order: the filename string, an optional
 * caption, an optional formatted caption, the media source and optional image info. Each field is
 * delegated to the converter for its type. The record itself writes no tags or lengths, so the
 * three methods stay correct only while they list the fields in the same order.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeImageMessageContent implements FfiConverterRustBuffer<ImageMessageContent> {
   public static final FfiConverterTypeImageMessageContent INSTANCE = new FfiConverterTypeImageMessageContent();

   private FfiConverterTypeImageMessageContent() {
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(ImageMessageContent value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public ImageMessageContent lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public RustBuffer.ByValue lower(ImageMessageContent value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public ImageMessageContent liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   @Override
   public long allocationSize_I7RO_PI(ImageMessageContent value) {
      // Filename and source always count toward the size because they are required; the three
      // optional fields cost whatever their optional converters report for present or absent
      // values.
      return (
               FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFilename()) +
               FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCaption()) +
               FfiConverterOptionalTypeFormattedBody.INSTANCE.allocationSize_I7RO_PI(value.getFormattedCaption()) +
               FfiConverterTypeMediaSource.INSTANCE.allocationSize_I7RO_PI(value.getSource()) +
               FfiConverterOptionalTypeImageInfo.INSTANCE.allocationSize_I7RO_PI(value.getInfo())
      );
   }

   @Override
   public void write(ImageMessageContent value, ByteBuffer buf) {
      // Caption and formatted caption sit next to each other with different converters; write and
      // read must keep them in this order, or read will misparse the bytes that follow.
      FfiConverterString.INSTANCE.write(value.getFilename(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getCaption(), buf);
      FfiConverterOptionalTypeFormattedBody.INSTANCE.write(value.getFormattedCaption(), buf);
      FfiConverterTypeMediaSource.INSTANCE.write(value.getSource(), buf);
      FfiConverterOptionalTypeImageInfo.INSTANCE.write(value.getInfo(), buf);
   }

   @Override
   public ImageMessageContent read(ByteBuffer buf) {
      return new ImageMessageContent(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalTypeFormattedBody.INSTANCE.read(buf),
            FfiConverterTypeMediaSource.INSTANCE.read(buf),
            FfiConverterOptionalTypeImageInfo.INSTANCE.read(buf)
      );
   }
}
