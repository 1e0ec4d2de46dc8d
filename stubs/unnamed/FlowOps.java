/*
 * Stand-in for the Compose runtime: the effects (LaunchedEffect, DisposableEffect,
 * rememberCoroutineScope) under the names one group of screens reads them by (see Effects), and
 * material icon getters (see MaterialIcons).
 *
 * Its kotlinx.coroutines part is createScope, CoroutineScope(context), for a context that holds
 * its job already.
 *
 * The R8 merge also put two of the call notifier's helpers here: callPendingIntent, the intent
 * that opens the call screen for an incoming call in a mode (ringing, answer), and showCallWaiting,
 * the quiet notice of a call that comes while another runs or rings.
 *
 * firstButtonContent and secondButtonContent are the labels of the verify screen's two text
 * buttons (the identity reset, and leaving verification for later).
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.raldevex.chatctrl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class FlowOps {
    private FlowOps() {
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static void g(Function2 block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static void runEffect(Object key1, Object key2, Function2 block, Composer composer) {
        Effects.launchedEffect(key1, key2, block, composer);
    }

    public static void h(Object key1, Object key2, Function2 block, Composer composer) {
        Effects.launchedEffect(key1, key2, block, composer);
    }

    public static void collectEffect(Object key1, Object key2, Function2 block, Composer composer) {
        Effects.launchedEffect(key1, key2, block, composer);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    public static void d(Object key, Function1 effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    public static void disposable(Object key, Function1 effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    /** The screens call these inside their own remember, so the scope takes no place here. */
    public static CoroutineScope rememberScope(Composer composer) {
        return Effects.createScope(composer);
    }

    public static CoroutineScope u(Composer composer) {
        return Effects.createScope(composer);
    }

    public static s61 batteryAlertIcon() {
        return MaterialIcons.batteryAlert();
    }

    public static s61 fileIcon() {
        return MaterialIcons.insertDriveFile();
    }

    public static s61 stickerIcon() {
        return MaterialIcons.emojiEmotions();
    }

    public static CoroutineScopeHolder createScope(CoroutineContext context) {
        return new CoroutineScopeHolder(context);
    }

    public static PendingIntent callPendingIntent(Context context, String mode, int requestCode, IncomingCall call) {
        Intent intent = new Intent().setClassName(context, "com.raldevex.chatctrl.call.CallActivity")
                .putExtra("call_mode", mode).putExtra("call_room_id", call.roomId).putExtra("call_audio_only", call.isAudio)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** Shown without ringing, in the incoming-calls channel, under its own id (next to the ring's 51729). */
    public static void showCallWaiting(Context context, IncomingCall call) {
        if (context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        Notification notification = new Notification.Builder(context, "calls_incoming")
                .setSmallIcon(R.drawable.ic_stat_message)
                .setCategory(Notification.CATEGORY_CALL)
                .setContentTitle(call.senderName)
                .setContentText(context.getString(call.isAudio ? R.string.call_incoming_voice : R.string.call_incoming_video))
                .setOnlyAlertOnce(true)
                .setTimeoutAfter(Math.max(1000L, Math.min(call.expiresAt - System.currentTimeMillis(), 90_000L)))
                .build();
        NotificationPoster.from(context).post(51731, notification);
    }

    public static final Function3<Object, Object, Object, Object> firstButtonContent = label(R.string.verify_cant_confirm);
    public static final Function3<Object, Object, Object, Object> secondButtonContent = label(R.string.verify_skip);

    /** A button's content: the text of id, run in the button's RowScope. */
    private static Function3<Object, Object, Object, Object> label(int id) {
        return (row, composer, changed) -> {
            TextComposable.text(StringResources.stringResource(id, (Composer) composer), null, 0L, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
            return Unit.INSTANCE;
        };
    }

    /**
     * The app's part: the recovery-key field's label, "Recovery key or passphrase", made once as a
     * composable lambda (ComposeLambda kind 4). The recovery-key form reads it under this name.
     */
    public static final ComposableContent NO_OP = new ComposableContent(-1201999559, false, new ComposeLambda((byte) 4));

    /** distinctUntilChanged: a value equal to the one before it is not passed on. */
    public static <T> kotlinx.coroutines.flow.Flow<T> distinct(kotlinx.coroutines.flow.Flow<T> flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }

    /** CoroutineScope.isActive, as the voice player's position loop (MediaActionCoroutine kind 0) reads it. */
    public static boolean isActive(CoroutineScope scope) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive(scope);
    }
}
