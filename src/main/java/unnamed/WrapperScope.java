/*
 * The context a WrapperImpl is made with (a BaseContext, which WrapperBase keeps): made with it, the
 * wrapper has the scope's delegate prepared.
 */
package unnamed;

public final class WrapperScope implements BaseContext {
    public ScopeDelegate delegate;
}
