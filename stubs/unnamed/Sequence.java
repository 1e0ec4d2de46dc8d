/*
 * Stand-in for the Compose runtime (served only by Google's repository): a lazy grid's line layout:
 * itemsProvider gives the items of a line (pairs of the item's index and its constraints).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Sequence {
    public Function1 itemsProvider;
}
