/*
 * The settings backup's file format as the export calls it: encode is SettingsIO's
 * exportSettings, the JSON document of the settings, stamped with when it was made.
 */
package unnamed

object BackupFormat {
    @JvmStatic
    fun encode(source: BackupSettings, createdAt: String): String = SettingsIO.exportSettings(source, createdAt)
}
