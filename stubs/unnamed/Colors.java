/*
 * Stand-in for Compose text: a holder of the monospace font family a recovery key is shown in. See
 * FontFamily.
 */
package unnamed;

public final class Colors {
    public static final FontFamily DEFAULT = FontFamily.Monospace;

    private Colors() {
    }
}
