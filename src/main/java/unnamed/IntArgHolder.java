/*
 * Final subclass of IntValueBase that passes its int unchanged to the base constructor.
 */
package unnamed;

public final class IntArgHolder extends IntValueBase {
    public IntArgHolder(int value) {
        super(value);
    }
}
