/*
 * What the settings screen (NotificationSettings2) keeps for as long as it is shown: the session
 * bridge it was first given (itemId), through which its loader reads the account's notification
 * settings and ignored users and its rows change them.
 */
package unnamed;

public final class SettingsScreenState {
    public ItemId itemId;
}
