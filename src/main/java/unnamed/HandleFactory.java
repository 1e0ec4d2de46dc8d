/*
 * Makes the NamedHandle for a name (NamedState's value and maximum).
 */
package unnamed;

public final class HandleFactory {
    private HandleFactory() {
    }

    public static NamedHandle create(String name) {
        return new NamedHandle();
    }
}
