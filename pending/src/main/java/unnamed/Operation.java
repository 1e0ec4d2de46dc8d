/*
 * Base class for operations that carry two fixed sizes. Subclasses may override execute; the
 * default reads item 0 through recycleViewParent.b and passes it to appearAnimation.a. getOutput
 * returns null unless overridden.
 */
package unnamed;

public abstract class Operation {
    public final int sizeX;
    public final int sizeY;

    public Operation(int sizeX, int sizeY) {
        this.sizeX = sizeX;
        this.sizeY = sizeY;
    }

    // Bits of defaultsMask replace the matching size with 0
    public Operation(int sizeX, int sizeY, int defaultsMask) {
        // For example, mask 3 gives sizes (0, 0), and mask 2 keeps sizeX and zeroes sizeY.
        this((defaultsMask & 1) != 0 ? 0 : sizeX, (defaultsMask & 2) != 0 ? 0 : sizeY);
    }

    public void execute(qz0 recycleViewParent, xg reportAttachmentList, g33 appearAnimation, el2 appearDisappearEventListener, p82 appearDisappearCallback) {
        appearAnimation.a(recycleViewParent.b(0));
    }

    public oz0 getOutput(qz0 layoutRegisterReader) {
        return null;
    }

    @Override
    public final String toString() {
        // Falls back to an empty string when the name lookup yields null.
        String name = wk2.a(this.getClass()).c();
        return name == null ? "" : name;
    }
}
