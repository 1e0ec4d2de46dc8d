/*
 * Wraps an Android Bitmap as a LoadedImage: dimensions and size come from the bitmap, drawing
 * places it at the canvas origin, and equality and hashing depend on the bitmap alone, while
 * shareable is always true.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BitmapImage implements LoadedImage {
    public Bitmap bitmap;

    @Override
    public final int getHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.bitmap.getWidth();
    }

    @Override
    public final long getSize() {
        Bitmap bitmap = this.bitmap;
        // A recycled bitmap has no pixel memory to measure, so size requests throw
        // IllegalStateException naming its dimensions and config.
        if (bitmap.isRecycled()) {
            String message = ("Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x " + bitmap.getHeight() + "] + " + bitmap.getConfig());
            throw new IllegalStateException(message.toString());
        }

        int allocationByteCount;
        try {
            allocationByteCount = bitmap.getAllocationByteCount();
        } catch (Exception e) {
            // Estimate from the pixel count and the bytes per pixel of the config
            int pixels = bitmap.getWidth() * bitmap.getHeight();
            Bitmap.Config bitmapConfig = bitmap.getConfig();
            // E.g. a 100 by 50 RGB_565 bitmap gives 5000 pixels times 2, or 10000 bytes; configs
            // not listed, such as ARGB_8888, fall to 4 bytes per pixel.
            if (bitmapConfig == Bitmap.Config.ALPHA_8) {
                allocationByteCount = pixels * 1;
            } else if (bitmapConfig == Bitmap.Config.RGB_565 || bitmapConfig == Bitmap.Config.ARGB_4444) {
                allocationByteCount = pixels * 2;
            } else if (bitmapConfig == Bitmap.Config.RGBA_F16) {
                allocationByteCount = pixels * 8;
            } else {
                allocationByteCount = pixels * 4;
            }
        }
        return allocationByteCount;
    }

    @Override
    public final boolean isShareable() {
        return true;
    }

    @Override
    public final void draw(Canvas canvas) {
        // A null paint draws the pixels unmodified at the top-left corner.
        canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, null);
    }

    @Override
    public final boolean equals(Object any) {
        if (this == any) {
            return true;
        }
        if (any instanceof BitmapImage) {
            BitmapImage bitmapImage = (BitmapImage) any;
            if (cb1.o(this.bitmap, bitmapImage.bitmap)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Depends only on bitmap, matching equals; the added constant is the same for every
        // instance.
        return this.bitmap.hashCode() * 31 + 1231;
    }

    @Override
    public final String toString() {
        return "BitmapImage(bitmap=" + this.bitmap + ", shareable=true)";
    }
}
