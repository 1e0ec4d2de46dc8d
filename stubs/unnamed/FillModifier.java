/*
 * Stand-in for Compose foundation's FillElement (fillMaxWidth, fillMaxHeight, fillMaxSize): the
 * share of the space its parent offers that a layout would take, along one axis or both. Nothing is
 * measured here, so the element only carries its direction and fraction. The screens give the type
 * the renamed name vr0, which extends this; every fill is made as one.
 */
package unnamed;

public class FillModifier implements Modifier.Element {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;
    public static final int BOTH = 2;

    public static final vr0 FillMaxWidth = new vr0(HORIZONTAL, 1f);
    public static final vr0 FillMaxHeight = new vr0(VERTICAL, 1f);
    public static final vr0 FillMaxSize = new vr0(BOTH, 1f);

    public final int direction;
    public final float fraction;

    FillModifier(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    public static Modifier2 fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(fraction == 1f ? FillMaxWidth : new vr0(HORIZONTAL, fraction));
    }

    public static Modifier2 fillMaxHeight(Modifier modifier, float fraction) {
        return modifier.then(fraction == 1f ? FillMaxHeight : new vr0(VERTICAL, fraction));
    }

    public static Modifier2 fillMaxSize(Modifier modifier, float fraction) {
        return modifier.then(fraction == 1f ? FillMaxSize : new vr0(BOTH, fraction));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillModifier && ((FillModifier) other).direction == direction
                && ((FillModifier) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }

    @Override
    public String toString() {
        String name = direction == HORIZONTAL ? "fillMaxWidth" : direction == VERTICAL ? "fillMaxHeight" : "fillMaxSize";
        return name + "(" + fraction + ")";
    }
}
