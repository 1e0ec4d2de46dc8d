/*
 * Builds, once at class load, a table from each RoomNotificationMode ordinal to a case number from
 * 1 to 3 for switch statements; any other slot stays 0.
 */
package unnamed;

import org.matrix.rustcomponents.sdk.RoomNotificationMode;

public abstract class RoomNotificationModeMapping {

    public static final int[] $SwitchMap$org$matrix$rustcomponents$sdk$RoomNotificationMode;

    static {
        int[] mapping = new int[RoomNotificationMode.values().length];
        // Each store sits in its own try, so a constant missing at run time only leaves its slot
        // at 0.
        try {
            mapping[RoomNotificationMode.ALL_MESSAGES.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RoomNotificationMode.MENTIONS_AND_KEYWORDS_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RoomNotificationMode.MUTE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$org$matrix$rustcomponents$sdk$RoomNotificationMode = mapping;
    }
}
