/*
 * Stand-in for Compose material3's typography tokens: the text style a component's default names.
 * DefaultValues names BodyMedium; nothing reads a style from it here.
 */
package unnamed;

public enum TypographyToken {
    BodyMedium
}
