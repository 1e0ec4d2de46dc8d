/*
 * One of the names the code gives kotlin.Triple where Java code makes one: three values held
 * together, first, second and third (a gallery row's icon, title and detail).
 */
package unnamed;

public final class ValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
