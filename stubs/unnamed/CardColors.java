/*
 * Stand-in for material3's CardColors, which the screens type by the name oy: the colours a card is
 * drawn in, made by CardDefaults.cardColors(containerColor) (ot3.m). Nothing is drawn, so only the
 * container colour is kept, and it is what the value reads. The room list types it JsonBuilder and
 * makes it through SurfaceColorHelper.colorsFor.
 */
package unnamed;

public final class CardColors implements oy, JsonBuilder {
    public final long containerColor;

    public CardColors(long containerColor) {
        this.containerColor = containerColor;
    }

    @Override
    public Object getValue() {
        return containerColor;
    }
}
