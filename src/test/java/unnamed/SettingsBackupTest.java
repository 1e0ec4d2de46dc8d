/*
 * The settings backup through SettingsIO: the export writes the chat settings as a
 * "chatctrl-settings" JSON document, with the switches as JSON booleans, and reading it back gives
 * the same settings; text that is not such a document is refused as not valid, and a document of a
 * newer version as too new.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingsBackupTest {
    private static BackupSettings settings() {
        BackupSettings settings = new BackupSettings();
        settings.bubbleStyle = StateFlows.of(BubbleStyle.CLASSIC);
        settings.chatAvatars = StateFlows.of(false);
        settings.doubleTap = StateFlows.of("\ud83d\udc4d");
        settings.showReadReceipts = StateFlows.of(true);
        settings.showStateEvents = StateFlows.of(false);
        settings.sendOnEnter = StateFlows.of(true);
        settings.linkPreviews = StateFlows.of(true);
        settings.linkPreviewsE2ee = StateFlows.of(false);
        settings.privateReadReceipts = StateFlows.of(true);
        settings.sendTyping = StateFlows.of(false);
        return settings;
    }

    @Test
    public void exportReadsBackAsTheSameSettings() throws Exception {
        BackupSettings settings = settings();
        String json = SettingsIO.exportSettings(settings, "2025-03-01T10:00+01:00");

        JSONObject root = new JSONObject(json);
        assertEquals("chatctrl-settings", root.getString("format"));
        assertEquals(1, root.getInt("version"));
        assertFalse(root.getJSONObject("settings").getBoolean("chatAvatars"));
        assertEquals("CLASSIC", root.getJSONObject("settings").getString("bubbleStyle"));
        assertEquals(SettingsIO.settingsToMap(settings), SettingsIO.importSettings(json));
    }

    @Test
    public void malformedAndNewerFilesAreRefused() {
        assertFalse(assertThrows(SettingsImportException.class, () -> SettingsIO.importSettings("{\"format\": ")).tooNew);
        assertFalse(assertThrows(SettingsImportException.class,
                () -> SettingsIO.importSettings("{\"format\":\"other\",\"version\":1,\"settings\":{}}")).tooNew);
        assertTrue(assertThrows(SettingsImportException.class,
                () -> SettingsIO.importSettings("{\"format\":\"chatctrl-settings\",\"version\":2,\"settings\":{}}")).tooNew);
    }
}
