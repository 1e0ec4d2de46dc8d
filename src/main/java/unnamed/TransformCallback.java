/*
 * Passes each sr3 value to callback, then returns it unchanged.
 */
package unnamed;

public final class TransformCallback extends k91 {
    public yx0 callback;

    @Override
    public final sr3 U0(sr3 val) {
        this.callback.invoke(val);
        return val;
    }
}
