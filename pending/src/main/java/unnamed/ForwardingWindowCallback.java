/*
 * Passes every WindowCallback call straight to the object in delegate and returns its result
 * unchanged, adding no behaviour of its own. The delegate can be replaced at any time, and later
 * calls then go to the new target.
 */
package unnamed;

import android.graphics.Rect;

public final class ForwardingWindowCallback implements WindowCallback {
    /**
     * Must be non-null before any method is called; there is no null check, so a missing delegate
     * throws a NullPointerException.
     */
    public WindowCallback delegate;

    @Override // unnamed.WindowCallback
    public final void setContent(Content content) {
        this.delegate.setContent(content);
    }

    @Override // unnamed.WindowCallback
    public final Rect getBounds() {
        return this.delegate.getBounds();
    }

    @Override // unnamed.WindowCallback
    public final void setFlags(int i) {
        this.delegate.setFlags(i);
    }

    @Override // unnamed.WindowCallback
    public final void setListener(Listener listener) {
        this.delegate.setListener(listener);
    }

    @Override // unnamed.WindowCallback
    public final void setSize(Size size) {
        this.delegate.setSize(size);
    }

    @Override // unnamed.WindowCallback
    public final Content getContent() {
        return this.delegate.getContent();
    }

    @Override // unnamed.WindowCallback
    public final void reset() {
        this.delegate.reset();
    }
}
