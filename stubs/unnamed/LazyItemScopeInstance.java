/*
 * Stand-in for Compose foundation's LazyItemScope: the scope a lazy list gives each item's content,
 * which the content only checks is there. The screens call the type ItemScope, which it implements.
 */
package unnamed;

public final class LazyItemScopeInstance implements ItemScope {
    public static final LazyItemScopeInstance INSTANCE = new LazyItemScopeInstance();

    private LazyItemScopeInstance() {
    }
}
