/*
 * A handle made for a name (HandleFactory.create), as NamedState holds one for its name and one
 * for its maximum. Nothing reads a member of it, so it keeps nothing of the name.
 */
package unnamed;

public final class NamedHandle {
    NamedHandle() {
    }
}
