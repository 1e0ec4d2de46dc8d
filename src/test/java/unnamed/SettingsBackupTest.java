/*
 * The settings backup's import (J63) through SettingsIO: text that is not a "chatctrl-settings"
 * JSON document is refused as not valid, and a document of a newer version as too new (the export
 * and an import that applies are SettingsBackupRouteTest's, from the main window).
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingsBackupTest {
    @Test
    public void malformedAndNewerFilesAreRefused() {
        assertFalse(assertThrows(SettingsImportException.class, () -> SettingsIO.importSettings("{\"format\": ")).tooNew);
        assertFalse(assertThrows(SettingsImportException.class,
                () -> SettingsIO.importSettings("{\"format\":\"other\",\"version\":1,\"settings\":{}}")).tooNew);
        assertTrue(assertThrows(SettingsImportException.class,
                () -> SettingsIO.importSettings("{\"format\":\"chatctrl-settings\",\"version\":2,\"settings\":{}}")).tooNew);
    }
}
