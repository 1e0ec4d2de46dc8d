/*
 * Holds a scroll configuration binding that release drops.
 */
package unnamed;

public final class ViewBindingHolder extends BaseHolder {
    public ScrollConfig adapterBinding;

    @Override
    public final void release() {
        adapterBinding = null;
    }
}
