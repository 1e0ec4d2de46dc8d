/*
 * Stand-in for Compose graphics' SolidColor: a brush of one packed colour, as a vector path is
 * filled with. The screens give the type the names SolidFill and w43, which extend this; a brush is
 * made under any of them.
 */
package unnamed;

public class SolidBrush {
    public final long value;

    public SolidBrush(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidBrush && ((SolidBrush) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + Color.format(value) + ")";
    }
}
