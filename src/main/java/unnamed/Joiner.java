/*
 * One of the names the code gives kotlin.collections.CollectionsKt's joinToString; see
 * CollectionUtils for the mask.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Joiner {
    private Joiner() {
    }

    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            CharSequence truncated, Function1 transform, int mask) {
        return CollectionUtils.joinToString(elements, separator, prefix, postfix, truncated, transform, mask);
    }
}
