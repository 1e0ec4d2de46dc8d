/*
 * Stand-in for Compose foundation: the renamed holder of Spacer (e). See Spacers.
 */
package unnamed;

public final class c01 {
    private c01() {
    }

    public static void e(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
