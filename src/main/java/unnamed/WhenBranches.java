/*
 * One of the names the code gives Kotlin's exhaustive when: a value that no branch matched throws
 * NoWhenBranchMatchedException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class WhenBranches {
    private WhenBranches() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
