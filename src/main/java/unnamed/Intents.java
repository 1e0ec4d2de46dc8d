/*
 * The app's holder of the intents its screens start; this file holds openUrl, which opens a web
 * address in the browser: the sign-in page of a server, the account page, the project's pages.
 * Started from outside an activity (the application's context), the browser opens as a task of
 * its own. copyToClipboard puts a text on the clipboard under a label (a recovery key is marked
 * sensitive, so the system hides it from the clipboard preview), and share offers a text to
 * other apps through the system's chooser. It also holds the avatar the screens show for a room or
 * a user: a circle of size dp with the first letter of the name (of the id when there is no name);
 * roomAvatar is the same for a room. listItem is the row the profile and the room details list
 * their entries with (reached as actionItem too): an icon, a title over an optional subtitle and
 * optional trailing content, the whole row clickable when it has an action; a colour of 0 takes
 * the theme's (onSurface for the title, the secondary text colour for the icon). sectionHeader is
 * the small title over a group of rows, in the primary colour. rememberPushInfo is what the
 * notification settings know about the device's delivery (NotificationConfig). formatFileSize and
 * formatDuration are the gallery's words for a file's size and a recording's length. settingsRow
 * is the dialog that asks for a line of text (ActionSheet.textEditDialog) under the name its restart
 * block, SettingsRowLambda, calls it by.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PersistableBundle;
import android.os.PowerManager;

import com.raldevex.chatctrl.notify.NotificationAccess;
import com.raldevex.chatctrl.notify.UnifiedPush;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Intents {
    private Intents() {
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** openUrl, as the identity reset (ResetIdentityAction) names it for the page that approves the reset. */
    public static void open(Context context, String url) {
        openUrl(context, url);
    }

    public static void copyToClipboard(Context context, String label, String text, boolean sensitive) {
        ClipData clip = ClipData.newPlainText(label, text);
        if (sensitive) {
            PersistableBundle extras = new PersistableBundle();
            extras.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true);
            clip.getDescription().setExtras(extras);
        }
        context.getSystemService(ClipboardManager.class).setPrimaryClip(clip);
    }

    public static void share(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    public static void avatar(float size, int changed, Composer composer, Modifier modifier, String name, String url, String id) {
        String shown = name != null && !name.isBlank() ? name : id;
        // A Matrix id starts with its sigil (@, # or !), which says nothing about who it is.
        String letters = shown.length() > 1 && "@#!".indexOf(shown.charAt(0)) >= 0 ? shown.substring(1) : shown;
        String initial = letters.isEmpty() ? "" : new String(Character.toChars(letters.codePointAt(0))).toUpperCase();
        Modifier sized = PaddingModifiers.size(modifier != null ? modifier : Dimens.instance, size);
        Surfaces.surface(sized, Shape.rounded(size / 2), 0L, 0L, 0f, 0f, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            TextComposable.text(initial, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
    }

    public static void roomAvatar(float size, int changed, Composer composer, Modifier modifier, String name, String url, String id) {
        avatar(size, changed, composer, modifier, name, url, id);
    }

    public static void listItem(ImageVector icon, String title, String subtitle, long titleColor, long iconColor, Object trailing,
            Function0 onClick, Composer composer, int changed, int defaults) {
        a20 colors = Commons.colorScheme(composer);
        Modifier modifier = onClick != null ? ClickableElement.clickable(Dimens.instance, true, null, null, onClick, 0) : Dimens.instance;
        Components.open(composer, "ListItem", modifier);
        IconItem.icon(icon, null, Dimens.instance, iconColor != 0L ? iconColor : colors.s, composer, 48, 4);
        TextComposable.text(title, null, titleColor != 0L ? titleColor : colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                composer, 0, 0, 131066);
        if (subtitle != null) {
            TextComposable.text(subtitle, null, colors.s, 0L, null, null, 0L, null, 0L, 0, false, Integer.MAX_VALUE, 0, null, composer, 0, 0,
                    131066);
        }
        Components.emit(trailing, composer);
        composer.endNode();
    }

    public static void actionItem(ImageVector icon, String title, String subtitle, long titleColor, long iconColor, Object trailing,
            Function0 onClick, Composer composer, int changed, int defaults) {
        listItem(icon, title, subtitle, titleColor, iconColor, trailing, onClick, composer, changed, defaults);
    }

    public static void sectionHeader(String title, Modifier modifier, Composer composer, int changed, int defaults) {
        TextComposable.text(title, modifier != null ? modifier : Dimens.instance, Commons.colorScheme(composer).primary, 0L, null, null, 0L, null,
                0L, 0, false, 1, 0, null, composer, 0, 0, 131066);
    }

    /**
     * What the notification settings show about delivery, read once where the screen composes:
     * the notification permission, the app's background limits (readable from Android 9 on; a
     * device that can't say counts as limited), and whether ntfy is installed and itself runs
     * free of battery optimisation.
     */
    public static PushInfo rememberPushInfo(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            PowerManager power = context.getSystemService(PowerManager.class);
            PushInfo info = new PushInfo();
            info.permissionGranted = NotificationAccess.INSTANCE.hasPermission(context);
            info.supported = Build.VERSION.SDK_INT >= 28;
            info.batteryRestricted = info.supported && context.getSystemService(ActivityManager.class).isBackgroundRestricted();
            info.restricted = info.batteryRestricted || !power.isIgnoringBatteryOptimizations(context.getPackageName());
            info.ntfyInstalled = UnifiedPush.INSTANCE.isInstalled(context, UnifiedPush.NTFY);
            info.ntfyUnrestricted = power.isIgnoringBatteryOptimizations(UnifiedPush.NTFY);
            remembered = info;
            composer.updateRememberedValue(remembered);
        }
        return (PushInfo) remembered;
    }

    /** A menu row of a sheet (the room actions sheet): the same row as listItem. */
    public static void menuItem(ImageVector icon, String title, String subtitle, long titleColor, long iconColor, Object trailing,
            Function0 onClick, Composer composer, int changed, int defaults) {
        listItem(icon, title, subtitle, titleColor, iconColor, trailing, onClick, composer, changed, defaults);
    }

    /** What a screen shows while it has nothing to list: an icon, a title and a line under it. */
    public static void emptyState(ImageVector icon, String title, String body, Modifier modifier, Composer composer, int changed,
            int defaults) {
        a20 colors = Commons.colorScheme(composer);
        Components.open(composer, "EmptyState", modifier != null ? modifier : Dimens.instance);
        IconItem.icon(icon, null, Dimens.instance, colors.s, composer, 48, 4);
        TextComposable.text(title, null, colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        TextComposable.text(body, null, colors.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        composer.endNode();
    }

    public static void settingsRow(String title, String text, String label, String placeholder, boolean singleLine,
            Function0 onDismiss, Function1 onConfirm, Composer composer, int changed, int defaults) {
        ActionSheet.textEditDialog(title, text, label, placeholder, singleLine, onDismiss, onConfirm, composer, changed, defaults);
    }

    /** A file's size in the short form the upload checks give it (see FileSizeUtils). */
    public static String formatFileSize(long bytes) {
        return FileSizeUtils.formatSize(bytes);
    }

    /** A length in milliseconds as minutes and seconds (1:05), as the voice message notices give it. */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000L;
        return seconds / 60L + ":" + String.format(Locale.ROOT, "%02d", seconds % 60L);
    }
}
