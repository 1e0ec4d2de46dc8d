/*
 * The base class of BaseWrapper: made with the BaseContext it wraps, which it keeps, or with none.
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
}
