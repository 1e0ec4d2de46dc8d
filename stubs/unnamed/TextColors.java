/*
 * Stand-in for Compose text: a holder of the medium font weight a caption is shown in. See
 * FontWeight.
 */
package unnamed;

public final class TextColors {
    public static final FontWeight DEFAULT = FontWeight.Medium;

    private TextColors() {
    }
}
