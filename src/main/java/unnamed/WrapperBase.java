/*
 * The base class of BaseWrapper: made with the BaseContext it wraps, which it keeps, or with none.
 * onApply is what a wrapper does with a WrapperScope applied to it (WrapperImpl does nothing).
 */
package unnamed;

public abstract class WrapperBase {
    public final BaseContext context;

    public WrapperBase(BaseContext context) {
        this.context = context;
    }

    public WrapperBase() {
        this.context = null;
    }

    public abstract void onApply(WrapperScope scope);
}
