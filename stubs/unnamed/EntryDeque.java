/*
 * Stand-in for the deque that androidx.navigation keeps back stacks in (served only by Google's
 * repository): entries from the bottom (first) to the top (last).
 */
package unnamed;

import java.util.ArrayList;

public final class EntryDeque<E> extends ArrayList<E> {
}
