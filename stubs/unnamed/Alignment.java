/*
 * Stand-in for Compose UI's Alignment.Horizontal: where along a row of space a child of a given
 * size goes, by layout direction. The first commit's Horizontal (a bias alignment) implements it;
 * the screens give the type the other names it extends.
 */
package unnamed;

public interface Alignment extends mn, HorizontalAlignment, HorizontalBias, HorizontalAlign {
    int align(int size, int space, LayoutDirection layoutDirection);
}
