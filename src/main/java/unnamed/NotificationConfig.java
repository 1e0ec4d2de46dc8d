/*
 * What the notification settings know about the device's delivery, read when the screen composes
 * (Intents.rememberPushInfo, under the name PushInfo): whether the notification permission is
 * granted, whether the device reports the app's background limits (supported) and whether they
 * hold it back (restricted: kept from running in the background, or battery-optimised), which of
 * the two it is (batteryRestricted: the background-restricted mode), whether ntfy, the UnifiedPush
 * distributor the app suggests, is installed, and whether ntfy itself runs unrestricted.
 */
package unnamed;

public class NotificationConfig {
    public boolean permissionGranted;
    public boolean supported;
    public boolean restricted;
    public boolean batteryRestricted;
    public boolean ntfyInstalled;
    public boolean ntfyUnrestricted;
}
