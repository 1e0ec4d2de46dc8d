/*
 * The columns of a lazy grid whose cells are size dp wide, as many as fit (Compose's
 * GridCells.FixedSize): the sticker picker's grid (ComposeLambda2 kind 3) uses 76.
 */
package unnamed;

public final class FixedSize {
    public final float size;

    public FixedSize(float size) {
        this.size = size;
    }
}
