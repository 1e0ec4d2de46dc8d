/*
 * The end of a when over a sealed value that matched no branch, under the name the link-device
 * screen calls it by: it throws NoWhenBranchMatchedException (see Logger.failNoBranch).
 */
package unnamed;

public final class WhenGuards {
    private WhenGuards() {
    }

    public static void noBranch() {
        Logger.failNoBranch();
    }
}
