/*
 * The base class of IntArgHolder: it keeps the int it is made with.
 */
package unnamed;

public abstract class IntValueBase {
    public final int value;

    public IntValueBase(int value) {
        this.value = value;
    }
}
