/*
 * Why a settings backup can't be read: tooNew when the file is a settings backup of a newer
 * version than this app knows, false for anything else that is not a settings backup (text that
 * is not JSON, another format, no settings object). The import tells the user which of the two it
 * was.
 */
package unnamed;

public final class SettingsImportException extends Exception {
    public final boolean tooNew;

    public SettingsImportException(boolean tooNew) {
        super(tooNew ? "settings backup from a newer version" : "not a settings backup");
        this.tooNew = tooNew;
    }
}
