/*
 * Stand-in for material3's ShapeKeyTokens: the corner sizes of the theme's shape scale that the
 * component tokens name. Only the token sets' class initialisation reads them.
 */
package unnamed;

public enum CornerSize {
    CornerExtraSmall,
    CornerExtraLarge
}
