/*
 * Stand-in for Compose foundation: one of the names the screens give FillElement (fillMaxWidth,
 * fillMaxHeight, fillMaxSize), the share of the space its parent offers that a layout would take,
 * along one axis or both. The element itself is the first commit's ShapeSizeModifier, which carries
 * its direction and fraction; nothing is measured here, so that is all it does. The screens also
 * name the type vr0, which extends this. The fills are made here.
 */
package unnamed;

public interface FillModifier extends Modifier.Element {
    ShapeSizeModifier FillMaxWidth = new ShapeSizeModifier(FillDirection.Horizontal, 1f);
    ShapeSizeModifier FillMaxHeight = new ShapeSizeModifier(FillDirection.Vertical, 1f);
    ShapeSizeModifier FillMaxSize = new ShapeSizeModifier(FillDirection.Both, 1f);

    static Modifier2 fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(fraction == 1f ? FillMaxWidth : new ShapeSizeModifier(FillDirection.Horizontal, fraction));
    }

    static Modifier2 fillMaxHeight(Modifier modifier, float fraction) {
        return modifier.then(fraction == 1f ? FillMaxHeight : new ShapeSizeModifier(FillDirection.Vertical, fraction));
    }

    static Modifier2 fillMaxSize(Modifier modifier, float fraction) {
        return modifier.then(fraction == 1f ? FillMaxSize : new ShapeSizeModifier(FillDirection.Both, fraction));
    }
}
