/*
 * Contract for items that draw onto a Canvas and report their width, height, timestamp and
 * visibility.
 */
package unnamed;

import android.graphics.Canvas;

public interface Renderable {
    void draw(Canvas canvas);

    int getHeight();

    long getTimestamp();

    int getWidth();

    boolean isVisible();
}
