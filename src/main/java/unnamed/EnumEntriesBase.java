/*
 * One of the names the code gives kotlin.collections.AbstractList, the base of an enum's entries
 * list. The int is the tag R8 gives the classes it merged into one; the list ignores it.
 */
package unnamed;

import kotlin.collections.AbstractList;

public abstract class EnumEntriesBase extends AbstractList {
    protected EnumEntriesBase(int tag) {
    }
}
