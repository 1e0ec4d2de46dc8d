/*
 * One setting that a settings backup would change: its key, the value the app holds now and the
 * value the backup holds, all as the strings SettingsIO keeps them in. SettingsIO.diffSettings
 * makes one for each key the user may take over from the backup.
 */
package unnamed;

public final class SettingChange {
    public String key;
    public String currentValue;
    public String importedValue;
}
