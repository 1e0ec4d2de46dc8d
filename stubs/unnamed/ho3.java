/*
 * Stand-in for Compose graphics: the renamed holder of the default path fill type,
 * PathFillType.NonZero (0), the fill rule of the material icons' paths.
 */
package unnamed;

public final class ho3 {
    public static final int a = 0;

    private ho3() {
    }
}
