/*
 * The settings import's comparison as its body (ChatSuspendLambda kind 1) calls it, SettingsIO's
 * steps under the import's names: snapshot is the live settings as strings, parse reads a backup
 * document (a SettingsImportException when it is not one), diff lists the changes it offers.
 */
package unnamed

object BackupDiff {
    fun snapshot(store: BackupSettings): LinkedHashMap<*, *> = SettingsIO.settingsToMap(store)

    fun parse(text: String?): LinkedHashMap<*, *> = SettingsIO.importSettings(text)

    fun diff(current: LinkedHashMap<*, *>, imported: LinkedHashMap<*, *>): List<*> = SettingsIO.diffSettings(current, imported)
}
