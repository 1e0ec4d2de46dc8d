/*
 * Stand-in for osmdroid's TilesOverlay (osmdroid comes only as an AAR, which Maven can't put on
 * this build's class path): the map's tiles, drawn through a colour filter when one is set;
 * INVERT_COLORS turns a light map dark.
 */
package org.osmdroid.views.overlay;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

public class TilesOverlay extends Overlay {
    public static final ColorFilter INVERT_COLORS = new ColorMatrixColorFilter(new ColorMatrix(new float[] {
            -1f, 0f, 0f, 0f, 255f,
            0f, -1f, 0f, 0f, 255f,
            0f, 0f, -1f, 0f, 255f,
            0f, 0f, 0f, 1f, 0f }));

    private volatile ColorFilter colorFilter;

    public void setColorFilter(ColorFilter filter) {
        this.colorFilter = filter;
    }

    public ColorFilter getColorFilter() {
        return colorFilter;
    }
}
