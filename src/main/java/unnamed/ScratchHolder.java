/*
 * Makes a remembered value, chosen by kind. Kind 1 is the gallery's tab (MessageListUi.GalleryRoute):
 * an int state starting at the first tab, 0 (media), which the top bar's tabs set and the content
 * reads.
 */
package unnamed;

public final class ScratchHolder implements ComposeAction {
    public final byte kind;

    public ScratchHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new RetryCounter(0);
    }
}
