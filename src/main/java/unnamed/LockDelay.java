/*
 * How long the app may stay in the background before the app lock asks again. value is that
 * time in milliseconds, as BiometricAuth.onPause takes it. The "app_lock" prefs keep the entry's
 * name under "lock_timeout"; ChatCtrlApp maps the older "lock_after" seconds onto these entries.
 */
package unnamed;

public enum LockDelay {
    IMMEDIATELY(0L),
    MINUTE_1(60_000L),
    MINUTES_5(300_000L);

    /** The entries in ordinal order, searched by name when the timeout is read. */
    public static final EnumEntriesList entries;

    static {
        EnumEntriesList list = new EnumEntriesList();
        list.entries = values();
        entries = list;
    }

    public final long value;

    LockDelay(long value) {
        this.value = value;
    }
}
