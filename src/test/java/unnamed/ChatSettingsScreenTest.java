/*
 * The chats section of the settings screen (ChatSettingsContent, J62) composed with the Compose
 * stand-in, its rows showing the app's settings as the settings screen collects them: flipping the
 * link previews switch writes the setting to the "settings" prefs and recomposes the section, whose
 * row for previews in encrypted chats is drawn only while previews are on; when previews are turned
 * on again that row comes back with its own switch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatSettingsScreenTest {
    @Test
    public void linkPreviewsSwitchWritesTheSettingAndRedrawsItsRows() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("settings", 0);
        BackupSettings settings = new BackupSettings();
        settings.prefs = prefs;
        settings.chatAvatars = StateFlows.of(true);
        settings.showReadReceipts = StateFlows.of(true);
        settings.doubleTap = StateFlows.of("\u2764\ufe0f");
        settings.showStateEvents = StateFlows.of(true);
        settings.sendOnEnter = StateFlows.of(false);
        settings.linkPreviews = StateFlows.of(true);
        settings.linkPreviewsE2ee = StateFlows.of(true);

        Composition composition = new Composition(CompositionLocalMap.EMPTY.plus(new ProvidedValue[] {
                AndroidLocals.context.provides(context) }));
        composition.setContent((c, changed) -> {
            Composer composer = (Composer) c;
            ChatSettingsContent section = new ChatSettingsContent((byte) 1);
            section.subject = settings;
            section.first = FlowStates.collectAsState(ClosableUtils.toStateFlow(settings.chatAvatars), composer);
            section.second = FlowStates.collectAsState(ClosableUtils.toStateFlow(settings.showReadReceipts), composer);
            section.third = FlowStates.collectAsState(ClosableUtils.toStateFlow(settings.doubleTap), composer);
            section.fourth = FlowStates.collectAsState(ClosableUtils.toStateFlow(settings.showStateEvents), composer);
            section.fifth = FlowStates.collectAsState(ClosableUtils.toStateFlow(settings.sendOnEnter), composer);
            section.sixth = FlowStates.collectAsState(ClosableUtils.toStateFlow(settings.linkPreviews), composer);
            section.seventh = FlowStates.collectAsState(ClosableUtils.toStateFlow(settings.linkPreviewsE2ee), composer);
            cb1.H(776902530, section, composer).invoke(ColumnScopeInstance.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });

        composition.toggle("Link previews");
        assertFalse(prefs.getBoolean("link_previews", true));
        assertEquals(Boolean.FALSE, composition.find("Link previews").getParent().getChildren().get(3).checked);
        assertNull(composition.find("Previews in encrypted chats"));

        composition.toggle("Link previews");
        composition.toggle("Previews in encrypted chats");
        assertFalse(prefs.getBoolean("link_previews_e2ee", true));
        assertEquals(Boolean.FALSE, composition.find("Previews in encrypted chats").getParent().getChildren().get(3).checked);
    }
}
