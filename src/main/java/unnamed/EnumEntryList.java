/*
 * One of the names the code gives kotlin.enums.EnumEntries, the list of an enum's entries (see
 * EnumEntriesList, which is one).
 */
package unnamed;

import kotlin.enums.EnumEntries;

public interface EnumEntryList extends EnumEntries {
}
