/*
 * One of the names the code gives kotlin.jvm.internal.Intrinsics: areEqual is Kotlin's == on references.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutResolver {
    private LayoutResolver() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
