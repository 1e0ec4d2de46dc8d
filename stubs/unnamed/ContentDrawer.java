/*
 * Part of the Compose stand-in: the scope a drawing modifier draws in (ContentDrawScope):
 * drawContent draws what the modifier decorates, drawScope is the area drawn on, and toPx turns dp
 * into pixels at the screen's density.
 */
package unnamed;

public final class ContentDrawer {
    public final DrawArea drawScope;
    private final float density;
    private final Runnable content;

    public ContentDrawer(DrawArea drawScope, float density, Runnable content) {
        this.drawScope = drawScope;
        this.density = density;
        this.content = content;
    }

    public void drawContent() {
        content.run();
    }

    public float toPx(float dp) {
        return dp * density;
    }
}
