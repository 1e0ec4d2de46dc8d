/*
 * Stand-in for Compose UI: a boxed Dp, as a state holds one. x is the length in dp; the room screen
 * keeps the height of its bottom bar in one, to float its jump-to-latest card above the bar.
 */
package unnamed;

public final class gj0 {
    public final float x;

    public gj0(float x) {
        this.x = x;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof gj0 && Float.compare(((gj0) other).x, x) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x);
    }
}
