/*
 * Stand-in for Compose: materializeModifier (the modifier a node takes, see ModifierMaterializer)
 * and the clickable modifier, under the names one group of screens reads them by, and
 * animationSpec, the default-arguments form of tween() that the app lock's PIN check uses.
 *
 * Its kotlin.collections part is toImmutable, the read-only copy of a list (toList), and copyMap,
 * the read-only copy of a map (toMap) that a cache key keeps its extras as.
 *
 * R8 also put two of the app's own UI pieces here: section, a titled group of the security page
 * (its title as a section header over its content, a column), and buttonContent, the "Message"
 * label of the profile's start-chat button (a ButtonLabel, as jp1's are).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

import java.util.ArrayList;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public abstract class MotionUtils {
    MotionUtils() {
    }

    /**
     * No modifier in this stand-in is composed from the composer: its elements are plain
     * records, so the chain is already what the node takes.
     */
    public static Modifier2 materialize(Composer composer, Modifier modifier) {
        return (Modifier2) modifier;
    }

    public static Modifier2 materializeModifier(Composer composer, Modifier modifier) {
        return (Modifier2) modifier;
    }

    public static Modifier2 applyModifier(Composer composer, Modifier modifier) {
        return (Modifier2) modifier;
    }

    public static Modifier2 composed(Composer composer, Modifier modifier) {
        return (Modifier2) modifier;
    }

    public static Modifier2 rememberModifier(Composer composer, Modifier modifier) {
        return (Modifier2) modifier;
    }

    public static Modifier2 clickable(Modifier modifier, boolean enabled, Object onClickLabel, Object role, Function0 onClick,
            int defaults) {
        return ClickableElement.clickable(modifier, enabled, onClickLabel, role, onClick, defaults);
    }

    public static Modifier2 Z(Composer composer, Modifier modifier) {
        return (Modifier2) modifier;
    }

    /**
     * tween(durationMillis) with the defaults mask the caller passes (bit 1 leaves delayMillis at
     * 0, bit 2 leaves easing at the standard one); see TweenSpec.
     */
    public static TweenSpec animationSpec(int durationMillis, int defaults, Object marker) {
        return new TweenSpec(durationMillis, 0, null);
    }

    public static List toImmutable(List list) {
        return CollectionsKt.toList(list);
    }

    public static final ComposableContent buttonContent = new ComposableContent(-1266419155, false, new ButtonLabel(com.raldevex.chatctrl.R.string.message));

    public static void section(String title, Modifier modifier, Object subtitle, Object content, Composer composer, int changed, int defaults) {
        Intents.sectionHeader(title, null, composer, 0, 2);
        Components.open(composer, "Column", Components.modifier(modifier, defaults, 1));
        Components.emitScoped(content, ColumnScopeInstance.INSTANCE, composer);
        composer.endNode();
    }

    public static Map copyMap(Map map) {
        return MapsKt.toMap(map);
    }

    // R8 also put the app's settings rows here under the names the notification settings draw
    // them by; they are SettingsRow's.

    public static void settingsSwitchRow(String title, String subtitle, boolean checked, ImageVector icon, boolean enabled,
            Function1 onCheckedChange, Composer composer, int changed, int defaults) {
        SettingsRow.switchRow(title, subtitle, checked, icon, enabled, onCheckedChange, composer, changed, defaults);
    }

    public static void settingsActionRow(String title, String subtitle, ImageVector icon, long titleColor, long iconColor,
            boolean singleLine, boolean warning, Function0 onClick, Object trailing, Composer composer, int changed, int defaults) {
        SettingsRow.row(title, subtitle, icon, titleColor, iconColor, singleLine, warning, onClick, trailing, composer, changed,
                defaults);
    }

    /** options are ModeOptions, listed by SettingsRow.choiceRow as the value and label pairs it takes. */
    public static void settingsChoiceRow(String title, List options, Object selected, ImageVector icon, Function1 onSelect,
            Composer composer, int changed) {
        ArrayList pairs = new ArrayList();
        for (Object option : options) {
            pairs.add(new Pair(((ModeOption) option).value, ((ModeOption) option).label));
        }
        SettingsRow.choiceRow(title, pairs, selected, icon, onSelect, composer, changed);
    }

    /*
     * LambdaDispatcher's names: topBar, the top app bar of the screens it hosts (a back button
     * and the title, then the actions when given); userList, the names of a list of users, each
     * row checked when the second list holds it.
     */

    public static void topBar(String title, ComposeAction onBack, Object actions, Composer composer, int changed, int defaults) {
        Components.open(composer, "TopAppBar", Dimens.instance);
        String back = CollectionSums.getString(com.raldevex.chatctrl.R.string.back, (Composer2) composer);
        Buttons.iconButton(onBack, null, true, null, (BinaryFunction) (c, flags) -> {
            IconItem.icon(MaterialIcons.close(), back, Dimens.instance, 0L, (Composer) c, 0, 4);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 14);
        TextComposable.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        if ((defaults & 4) == 0) {
            Components.emitScoped(actions, RowScopeInstance.INSTANCE, composer);
        }
        composer.endNode();
    }

    public static void userList(MutableStringList usernames, List currentUser, Composer composer, int changed) {
        Components.open(composer, "Column", Dimens.instance);
        for (Object name : usernames) {
            LayoutNode row = Components.open(composer, "UserRow", Dimens.instance);
            row.text = (String) name;
            row.checked = currentUser.contains(name);
            composer.endNode();
        }
        composer.endNode();
    }

    /** materializeModifier, as the settings screen's sections (NotificationSettingsContent) name it. */
    public static Modifier2 withKey(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }
}
