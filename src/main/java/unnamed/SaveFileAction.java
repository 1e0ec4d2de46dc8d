/*
 * Coroutine body whose `kind` picks one of five tasks: launch two workers in a scope, delete a
 * device, request notification permission once, save a file to shared Downloads, or start a room
 * info load when every guard passes. A call runs through `invoke`, then `create`, then
 * `invokeSuspend`. `create` builds a fresh instance bound to the new continuation and copies the
 * captured values into it. For kinds 0 and 3 `invoke`'s first argument becomes `target`; the other
 * kinds keep the `target` captured at construction. None of the bodies suspend, so each runs to
 * completion in one call.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.raldevex.chatctrl.notify.NotificationAccess;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.regex.Pattern;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveFileAction extends SuspendLambda implements SuspendFunction2 {

    /**
     * For kinds 0 and 3 this is the receiver passed to `create`; for kinds 1, 2 and 4 it is the
     * captured scope, notification access object or view model.
     */
    public Object target;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public final byte kind;

    /**
     * Used by kinds 0 and 3, whose `target` is filled in later by `create`.
     */
    public SaveFileAction(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Used by kinds 1, 2 and 4, which capture `target` up front along with a `State` in the third
     * slot.
     */
    public SaveFileAction(Object obj, Object obj2, Object obj3, State state, Object obj4, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = state;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 and 3 return the body's own result (a launch result, or a Boolean for the save);
        // kinds 1, 2 and 4 discard it and return `Unit`.
        switch (this.kind) {
            case 0:
                return ((SaveFileAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                SaveFileAction saveFileAction = (SaveFileAction) create(obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                saveFileAction.invokeSuspend(unit);
                return unit;
            case 2:
                SaveFileAction saveFileAction2 = (SaveFileAction) create(obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                saveFileAction2.invokeSuspend(unit2);
                return unit2;
            case 3:
                return ((SaveFileAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                SaveFileAction saveFileAction3 = (SaveFileAction) create(obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                saveFileAction3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                SaveFileAction saveFileAction = new SaveFileAction(this.first, this.second, this.third, this.fourth, continuation, (byte) 0);
                saveFileAction.target = obj;
                return saveFileAction;
            case 1:
                // Kinds 1, 2 and 4 cast the captured values back to their concrete types and
                // ignore the `obj` argument.
                return new SaveFileAction((CoroutineScope2) this.target, (State) this.first, (DeviceDeleteUseCase) this.second, (State) this.third, (Callback) this.fourth, continuation, (byte) 1);
            case 2:
                return new SaveFileAction((NotificationAccess) this.target, (Context) this.first, (PermissionRequester) this.second, (State) this.third, (State) this.fourth, continuation, (byte) 2);
            case 3:
                SaveFileAction saveFileAction2 = new SaveFileAction(this.first, this.second, this.third, this.fourth, continuation, (byte) 3);
                saveFileAction2.target = obj;
                return saveFileAction2;
            default:
                return new SaveFileAction((ViewModel) this.target, (State) this.first, (State) this.second, (State) this.third, (State) this.fourth, continuation, (byte) 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when the coroutine was resumed with a failure result, before any work
                // starts.
                ResultUtils.throwOnFailure(p0);
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.target;
                Receiver2 receiver2 = (Receiver2) this.first;
                // Launches two independent children in the same scope; the first does the recovery
                // task and only the second launch's result is returned.
                CoroutineLauncher.launch(coroutineScope2, null, null, new RecoveryTask(receiver2, (Source) this.second, (Sink) this.third, null, (byte) 8), 3);
                return CoroutineLauncher.launch(coroutineScope2, null, null, new RoomCoroutine(receiver2, (TaskDispatcher) this.fourth, null, (byte) 10), 3);
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(p0);
                ClosableUtils.deleteDevice((CoroutineScope2) this.target, (State) this.first, (DeviceDeleteUseCase) this.second, (State) this.third, (Callback) this.fourth);
                return Unit.INSTANCE;
            case 2:
                Context context = (Context) this.first;
                NotificationAccess notificationAccess = (NotificationAccess) this.target;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(p0);
                // Asks at most once automatically: only when the third state is true, the
                // permission is missing and no automatic request was recorded before. The request
                // is marked as made before it is sent, so a later run will not ask again.
                if (((Boolean) ((State) this.third).getValue()).booleanValue() && !notificationAccess.hasPermission(context) && !notificationAccess.askedAutomatically(context)) {
                    notificationAccess.markAskedAutomatically(context);
                    ((State) this.fourth).setValue(Boolean.TRUE);
                    BiometricAuth.markResumeTime();
                    ((PermissionRequester) this.second).request("android.permission.POST_NOTIFICATIONS");
                }
                return Unit.INSTANCE;
            case 3:
                String str = (String) this.first;
                Context context2 = (Context) this.second;
                String str2 = (String) this.third;
                File file = (File) this.fourth;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(p0);
                Uri uriInsert = null;
                try {
                    // Replaces backslash, slash, colon, `*`, `?`, quote, angle brackets, `|` and
                    // control characters with `_`, then trims and truncates to 100 characters.
                    // Example: `a/b:c.txt` becomes `a_b_c.txt`.
                    String strX0 = StringUtils.truncate(100, StringUtils.trim(Pattern.compile("[\\\\/:*?\"<>|\\p{Cntrl}]").matcher(str).replaceAll("_")).toString());
                    // An empty name, `.` or `..` falls back to `file`. Example: `  ..  ` trims to
                    // `..` and is saved as `file`.
                    boolean z = strX0.length() > 0 && !strX0.equals(".") && !strX0.equals("..");
                    if (!z) {
                        strX0 = null;
                    }
                    if (strX0 == null) {
                        strX0 = "file";
                    }
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", strX0);
                    // A blank MIME type is replaced by the generic binary type.
                    if (StringUtils.isBlank(str2)) {
                        str2 = "application/octet-stream";
                    }
                    contentValues.put("mime_type", str2);
                    // Files go into a fixed subfolder of the public Downloads directory through
                    // `MediaStore`, so no direct file path is used.
                    contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS + "/ChatCtrl");
                    uriInsert = context2.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                    // When the resolver refuses the insert, the method returns false and writes
                    // nothing.
                    if (uriInsert == null) {
                        return Boolean.FALSE;
                    }
                    OutputStream outputStreamOpenOutputStream = context2.getContentResolver().openOutputStream(uriInsert);
                    if (outputStreamOpenOutputStream != null) {
                        // The nested handlers close each stream on both paths; on failure
                        // `closeFinally` closes it with the pending throwable and the error is
                        // rethrown to the outer catch.
                        try {
                            FileInputStream fileInputStream = new FileInputStream(file);
                            try {
                                long jP = Streams.copy(fileInputStream, outputStreamOpenOutputStream);
                                fileInputStream.close();
                                new Long(jP);
                            } catch (Throwable th2) {
                                CloseHelper.closeFinally(fileInputStream, th2);
                                throw th2;
                            }
                        } catch (Throwable th3) {
                            CloseHelper.closeFinally(outputStreamOpenOutputStream, th3);
                            throw th3;
                        }
                        outputStreamOpenOutputStream.close();
                    }
                    return Boolean.TRUE;
                } catch (Throwable th) {
                    if (uriInsert != null) {
                        try {
                            context2.getContentResolver().delete(uriInsert, null, null);
                        } catch (Throwable ignored) {
                        }
                    }
                    Object failure = ResultUtils.createFailure(th);
                    return failure instanceof Result.Failure ? Boolean.FALSE : failure;
                }
            default:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(p0);
                State flow = (State) this.first;
                Dispatcher dispatcher = Dispatchers.dispatcher;
                // A load starts only when the flow is true, the second state is non-blank, the
                // third and fourth states are false, and the view model is neither loading nor
                // loaded, so repeated runs do not start a second load.
                if (((Boolean) flow.getValue()).booleanValue() && !StringUtils.isBlank((String) ((State) this.second).getValue()) && !((Boolean) ((State) this.third).getValue()).booleanValue() && !((Boolean) ((State) this.fourth).getValue()).booleanValue() && !((Boolean) ((ViewModel) this.target).loading.getValue()).booleanValue() && !((Boolean) ((ViewModel) this.target).loaded.getValue()).booleanValue()) {
                    CoroutineLauncher.launch(((ViewModel) this.target).scope, null, null, new RoomInfoUpdateTask((ViewModel) this.target, null, (byte) 13), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
