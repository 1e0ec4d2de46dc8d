/*
 * Stand-in for Compose foundation's RowScopeInstance: the scope a Row, a Button or a chip gives its
 * content, which the content only checks is there.
 */
package unnamed;

public final class RowScopeInstance {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }
}
