/*
 * The base of ViewBindingHolder: a holder of a binding that release drops.
 */
package unnamed;

public abstract class BaseHolder {
    public abstract void release();
}
