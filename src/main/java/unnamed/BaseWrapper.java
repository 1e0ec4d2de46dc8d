/*
 * Abstract subclass of WrapperBase offering a BaseContext constructor and a no-argument
 * constructor.
 */
package unnamed;

public abstract class BaseWrapper extends WrapperBase {
    public BaseWrapper(BaseContext baseContext) {
        super(baseContext);
    }

    public BaseWrapper() {
    }
}
