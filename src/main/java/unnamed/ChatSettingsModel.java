/*
 * The name the chats section of the settings screen gives the app's settings (see BackupSettings,
 * which is it): its rows read the settings' values and their callbacks write them back.
 */
package unnamed;

public interface ChatSettingsModel {
}
