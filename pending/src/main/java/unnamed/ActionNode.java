/*
 * An operation whose execute reads slot 0 as a yx0 callback and invokes it with slot 1 cast to
 * t60.
 */
package unnamed;

public final class ActionNode extends Operation {
    /**
     * Mask 1 zeroes the first size, so DEFAULT ends up with sizeX 0 and sizeY 2.
     */
    public static final ActionNode DEFAULT = new ActionNode(0, 2, 1);

    public ActionNode(int i, int i2, int defaultsMask) {
        super(i, i2, defaultsMask);
    }

    @Override
    public final void execute(qz0 layoutRegisterReader, xg reportAttachmentList, g33 writeOnlyAnimation, el2 appearDisappearEventListener, p82 appearDisappearIndex) {
        ((yx0) layoutRegisterReader.c(0)).invoke((t60) layoutRegisterReader.c(1));
    }
}
