/*
 * Named state holding two handles created from the name, the second with " maximum" appended, so
 * "volume" also yields "volume maximum"; toString returns the plain name.
 */
package unnamed;

public final class NamedState implements StateHost {
    public final String name;
    public final NamedHandle value;
    public final NamedHandle maxValue;

    public NamedState(String str) {
        this.name = str;
        this.value = HandleFactory.create(str);
        this.maxValue = HandleFactory.create(str.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
