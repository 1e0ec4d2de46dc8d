/*
 * The app's colour theme choice: follow the system, or always light or dark. The "settings" prefs
 * keep it as the entry's index under "theme"; ChatCtrlApp reads it back through entries, falling
 * back to SYSTEM for an index outside them.
 */
package unnamed;

public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK;

    /** The entries in ordinal order, as the "theme" index counts them. */
    public static final EnumEntriesList entries;

    static {
        EnumEntriesList list = new EnumEntriesList();
        list.entries = values();
        entries = list;
    }
}
