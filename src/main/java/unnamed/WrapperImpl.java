/*
 * A BaseWrapper whose scope constructor calls prepare on the scope's delegate after super; onApply
 * does nothing.
 */
package unnamed;

public class WrapperImpl extends BaseWrapper {
    public WrapperImpl() {
    }

    public WrapperImpl(final WrapperScope scope) {
        super(scope);
        scope.delegate.prepare();
    }

    @Override
    public void onApply(WrapperScope scope) {
    }
}
