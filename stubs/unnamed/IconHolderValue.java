/*
 * Stand-in for material3: the text fields' defaults as ChatSettingsLambda reads them from their
 * composition local (IconHolder.KEY): shape is the fields' shape, the theme's small corners.
 */
package unnamed;

public final class IconHolderValue {
    public final ShapeSpec shape = new ShapeSet().small;
}
