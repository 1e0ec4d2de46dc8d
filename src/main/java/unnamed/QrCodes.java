/*
 * Shows a QR code: image encodes the code's bytes with zxing (byte mode, so a binary sign-in code
 * keeps every byte) into a black-on-white bitmap of eight pixels a module with a four-module quiet
 * zone, and shows it as an image with the given description. The bitmap is made again only when
 * the bytes change, and the screen's node holds it for whoever reads the screen's picture.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

public final class QrCodes {
    private static final int MODULE_PIXELS = 8;
    private static final int QUIET_ZONE = 4;

    private QrCodes() {
    }

    public static void image(byte[] qr, String contentDescription, Modifier modifier, Composer composer, int changed) {
        boolean qrChanged = composer.changed(qr);
        Object bitmap = composer.rememberedValue();
        if (qrChanged || bitmap == EmptyMarker.EMPTY) {
            bitmap = encode(qr);
            composer.updateRememberedValue(bitmap);
        }
        LayoutNode node = composer.startLeaf("QrCode");
        node.contentDescription = contentDescription;
        node.image = bitmap;
        node.setModifier(modifier);
        composer.endNode();
    }

    private static Bitmap encode(byte[] qr) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // ISO-8859-1 maps each byte to one character and back, so the code holds the bytes as
        // they are.
        hints.put(EncodeHintType.CHARACTER_SET, StandardCharsets.ISO_8859_1.name());
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(new String(qr, StandardCharsets.ISO_8859_1), BarcodeFormat.QR_CODE, 0, 0, hints);
        } catch (WriterException e) {
            throw new IllegalArgumentException("The code is too long for a QR code", e);
        }
        int modules = matrix.getWidth();
        int side = (modules + 2 * QUIET_ZONE) * MODULE_PIXELS;
        int[] pixels = new int[side * side];
        for (int y = 0; y < side; y++) {
            int my = y / MODULE_PIXELS - QUIET_ZONE;
            for (int x = 0; x < side; x++) {
                int mx = x / MODULE_PIXELS - QUIET_ZONE;
                boolean dark = mx >= 0 && my >= 0 && mx < modules && my < modules && matrix.get(mx, my);
                pixels[y * side + x] = dark ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888);
    }
}
