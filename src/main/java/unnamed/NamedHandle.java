/*
 * A handle made for a name (HandleFactory.create), as NamedState holds one for its name and one
 * for its maximum. It keeps the name; nothing reads more of it.
 */
package unnamed;

public final class NamedHandle {
    public final String name;

    NamedHandle(String name) {
        this.name = name;
    }
}
