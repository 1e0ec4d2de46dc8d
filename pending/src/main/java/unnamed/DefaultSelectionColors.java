/*
 * A foreground style with nothing set: the color is unspecified, there is no brush, and the float
 * value is NaN.
 */
package unnamed;

public final class DefaultSelectionColors implements ForegroundStyle {
   public static final DefaultSelectionColors INSTANCE = new DefaultSelectionColors();

   @Override
   public final long getColor() {
      int marker = Color.INIT_MARKER;
      return Color.UNSPECIFIED;
   }

   @Override
   public final BrushSpec getBrush() {
      return null;
   }

   @Override
   public final float getNaNValue() {
      return Float.NaN;
   }
}
