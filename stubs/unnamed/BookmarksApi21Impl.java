/*
 * Stand-in for the Compose runtime: one of the names the screens give the Composer. It adds
 * nothing; see Composer.
 */
package unnamed;

public class BookmarksApi21Impl extends CompositionHandle {
    BookmarksApi21Impl(Composition composition) {
        super(composition);
    }
}
