/*
 * Stand-in for zxing-cpp's BarcodeReader (its Android AAR carries a native library that can't run
 * here): the QR reader that the camera path calls by its zxing-cpp names (zxingcpp.BarcodeReader,
 * its Result and getBytes), done with zxing's Java core from Maven Central. read takes a camera
 * image, reads the luminance of its first plane inside the crop rectangle and decodes the QR codes
 * there. A code's bytes are its byte segments as scanned (a sign-in code is binary), or its text
 * in ISO-8859-1 when it has none; an image with no readable code gives an empty list.
 */
package zxingcpp;

import android.graphics.Rect;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import unnamed.CameraImage;
import unnamed.ImagePlane;

public final class BarcodeReader {
    private static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    public static final class Result {
        private final byte[] bytes;

        Result(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] getBytes() {
            return bytes;
        }
    }

    public List<Result> read(CameraImage image) {
        ImagePlane luma = image.getPlanes()[0];
        ByteBuffer buffer = luma.getBuffer().duplicate();
        int rowStride = luma.getRowStride();
        int pixelStride = luma.getPixelStride();
        int width = image.getWidth();
        int height = image.getHeight();
        // One byte per pixel, rows packed, as the luminance source reads them.
        byte[] pixels = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = buffer.get(y * rowStride + x * pixelStride);
            }
        }
        Rect crop = image.getCropRect();
        if (crop == null || crop.isEmpty()) {
            crop = new Rect(0, 0, width, height);
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(pixels, width, height, crop.left, crop.top, crop.width(), crop.height(), false);
        com.google.zxing.Result found;
        try {
            found = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), HINTS);
        } catch (ReaderException e) {
            return Collections.emptyList();
        }
        return Collections.singletonList(new Result(bytesOf(found)));
    }

    private static byte[] bytesOf(com.google.zxing.Result found) {
        Map<ResultMetadataType, Object> metadata = found.getResultMetadata();
        Object segments = metadata == null ? null : metadata.get(ResultMetadataType.BYTE_SEGMENTS);
        if (segments instanceof List && !((List<?>) segments).isEmpty()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (Object segment : (List<?>) segments) {
                out.writeBytes((byte[]) segment);
            }
            return out.toByteArray();
        }
        return found.getText().getBytes(StandardCharsets.ISO_8859_1);
    }
}
