/*
 * BackupSource, the name the settings export gives what it writes out, is BackupSettings.
 */
package unnamed

typealias BackupSource = BackupSettings
