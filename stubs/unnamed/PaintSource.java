/*
 * Part of the Compose stand-in: what a stroke or fill takes its paint from (a Brush): applyTo sets
 * paint up to draw with it at alpha over an area of size (packed: width in the high 32 bits).
 */
package unnamed;

public interface PaintSource {
    void applyTo(float alpha, long size, PaintWrapper paint);
}
