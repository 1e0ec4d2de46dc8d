/*
 * Packs twelve small two-argument suspend lambdas into one class, with the byte label picking
 * which body runs. create copies the captured receiver and argument into a fresh instance for the
 * same label, and invoke builds that instance and runs invokeSuspend with Unit. invokeSuspend
 * switches on label to do the work: setting an app-lock PIN, probing a homeserver, checking a PIN
 * against a stored hash, reading a small text file from a Uri, updating call or UI state,
 * restarting a job, running a block on the current thread, or releasing a resource. No body
 * suspends; each returns its result directly, and any throwable escapes unchecked.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;

import com.raldevex.chatctrl.call.CallActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.CancellationException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Job;

public final class SuspendingAction extends SuspendLambda implements SuspendFunction2 {
    /**
     * Second captured value, whose type depends on label: for example a PIN String for labels 0
     * and 2, a Uri for 3, a JobSlot for 5 and a ComposeAction for 7.
     */
    public final Object argument;

    // Selects which of the merged lambda bodies this instance runs.
    public final byte label;
    /**
     * First captured value. For labels 5, 7 and 10 it is instead the coroutine scope passed to
     * create, and it stays null after the three-argument constructor until create assigns it.
     */
    public Object receiver;


    /**
     * Used by labels 5, 7 and 10, whose receiver is known only when create is called, so it is
     * assigned afterwards.
     */
    public SuspendingAction(Object argument, Continuation completion, byte label) {
        super(2, completion);
        this.label = label;
        this.argument = argument;
    }

    /**
     * Used when both captured values are known up front; the superclass gets arity 2 and the
     * completion continuation.
     */
    public SuspendingAction(Object receiver, Object argument, Continuation completion, byte label) {
        super(2, completion);
        this.label = label;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte variant = label;
        Object object = argument;
        switch (variant) {
            case 0:
                SuspendingAction suspendingAction = new SuspendingAction((SessionController) receiver, (String) object, completion, (byte) 0);
                return suspendingAction;
            case 1:
                return new SuspendingAction((SessionController) receiver, (MatrixSyncManager) object, completion, (byte) 1);
            case 2:
                return new SuspendingAction((AppLockSettings) receiver, (String) object, completion, (byte) 2);
            case 3:
                SuspendingAction suspendingAction2 = new SuspendingAction((Context) receiver, (Uri) object, completion, (byte) 3);
                return suspendingAction2;
            case 4:
                return new SuspendingAction((CallActivity) receiver, (ValueState) object, completion, (byte) 4);
            case 5:
                SuspendingAction suspendingAction3 = new SuspendingAction((JobSlot) object, completion, (byte) 5);
                // The scope passed in value becomes the receiver, so the body can launch the new
                // job into it.
                suspendingAction3.receiver = value;
                return suspendingAction3;
            case 6:
                return new SuspendingAction((ValueHolder) receiver, (ValueState) object, completion, (byte) 6);
            case 7:
                SuspendingAction suspendingAction4 = new SuspendingAction((ComposeAction) object, completion, (byte) 7);
                // The scope is kept as receiver so the body can read its coroutine context.
                suspendingAction4.receiver = value;
                return suspendingAction4;
            case 8:
                return new SuspendingAction((ValueState) receiver, (Key) object, completion, (byte) 8);
            case 9:
                return new SuspendingAction((PermissionRequester) receiver, (ValueState) object, completion, (byte) 9);
            case 10:
                SuspendingAction suspendingAction5 = new SuspendingAction((ResourceHandle) object, completion, (byte) 10);
                suspendingAction5.receiver = value;
                return suspendingAction5;
            default:
                return new SuspendingAction((ValueState) receiver, (ValueState) object, completion, (byte) 11);
        }
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        byte variant = label;
        Unit unit = Unit.INSTANCE;
        CoroutineScope2 coroutineScope = (CoroutineScope2) param1;
        Continuation continuation = (Continuation) param2;
        switch (variant) {
            case 0:
                ((SuspendingAction) create(coroutineScope, continuation)).invokeSuspend(unit);
                return Unit.INSTANCE;
            case 1:
                return ((SuspendingAction) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 2:
                return ((SuspendingAction) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 3:
                return ((SuspendingAction) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 4:
                ((SuspendingAction) create(coroutineScope, continuation)).invokeSuspend(unit);
                return Unit.INSTANCE;
            case 5:
                return ((SuspendingAction) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 6:
                ((SuspendingAction) create(coroutineScope, continuation)).invokeSuspend(unit);
                return Unit.INSTANCE;
            case 7:
                return ((SuspendingAction) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 8:
                ((SuspendingAction) create(coroutineScope, continuation)).invokeSuspend(unit);
                return Unit.INSTANCE;
            case 9:
                ((SuspendingAction) create(coroutineScope, continuation)).invokeSuspend(unit);
                return Unit.INSTANCE;
            case 10:
                ((SuspendingAction) create(coroutineScope, continuation)).invokeSuspend(unit);
                return Unit.INSTANCE;
            default:
                ((SuspendingAction) create(coroutineScope, continuation)).invokeSuspend(unit);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            boolean z = true;
            int i = 0;
            switch (label) {
                case 0:
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    AppLockVault appLockVault = ((SessionController) receiver).session;
                    String pin = (String) argument;
                    appLockVault.getClass();
                    pin.getClass();
                    int length = pin.length();
                    // The PIN must be 6 to 12 characters long. For example, 5 or 13 characters
                    // fail here, and the loop below rejects any character that is not a digit.
                    if (6 > length || length >= 13) {
                        Preconditions.fail("Failed requirement.");
                        return null;
                    }
                    while (i < pin.length()) {
                        if (!Character.isDigit(pin.charAt(i))) {
                            Preconditions.fail("Failed requirement.");
                            return null;
                        }
                        i++;
                    }
                    appLockVault.ensureInitialized();
                    AppLockVault.initKeyAlias("chatctrl_lock_biometric");
                    // A fresh random 32-byte master key is drawn and wrapped under the PIN before
                    // any old state is cleared.
                    byte[] newKey = new byte[32];
                    appLockVault.random.nextBytes(newKey);
                    appLockVault.wrapKey(newKey, pin);
                    // Removing the biometric-wrapped key and the failure and lockout entries
                    // clears the old biometric wrapping and any lockout when the PIN changes.
                    // commit writes synchronously before the in-memory flags are updated.
                    appLockVault.prefs.edit().remove("bio_wrapped_key").remove("pin_failed").remove("lockout_remaining").remove("lockout_base_elapsed").remove("lockout_boot").commit();
                    appLockVault.bioSet.setValue(Boolean.FALSE);
                    appLockVault.pinSet.setValue(Boolean.TRUE);
                    // The raw new key is kept in memory as the current master key, and the state
                    // is then persisted.
                    appLockVault.masterKey = newKey;
                    appLockVault.persistState();
                    return Unit.INSTANCE;
                case 1:
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    String homeserver = ((MatrixSyncManager) argument).homeserver;
                    Object result;
                    try {
                        // Trailing slashes are trimmed first, so a homeserver ending in '/' still
                        // yields a single slash before _matrix.
                        URLConnection connection = new URL(StringUtils.trimTrailing(homeserver, '/') + "/_matrix/client/versions").openConnection();
                        HttpURLConnection httpConnection = (HttpURLConnection) connection;
                        // Redirects are not followed, so a 3xx reply counts as unreachable. Both
                        // the connect and read timeouts are 8 seconds.
                        httpConnection.setInstanceFollowRedirects(false);
                        httpConnection.setUseCaches(false);
                        httpConnection.setConnectTimeout(8000);
                        httpConnection.setReadTimeout(8000);
                        boolean reachable;
                        try {
                            int responseCode = httpConnection.getResponseCode();
                            // Only status 200 to 299 counts as reachable, because z is still true
                            // here. The connection is disconnected whether or not reading the code
                            // throws.
                            reachable = 200 > responseCode || responseCode >= 300 ? false : z;
                        } finally {
                            httpConnection.disconnect();
                        }
                        result = reachable;
                    } catch (Throwable th) {
                        result = ResultUtils.createFailure(th);
                    }
                    // The probe therefore does not throw on network errors and yields only true or
                    // false.
                    return (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
                case 2:
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    AppLockSettings appLockSettings = (AppLockSettings) receiver;
                    String candidatePin = (String) argument;
                    candidatePin.getClass();
                    SharedPreferences sharedPreferences = (SharedPreferences) appLockSettings.prefs;
                    String encodedSalt = sharedPreferences.getString("pin_salt", null);
                    // If either the salt or the hash is missing, i stays 0 and the result is
                    // false, so no PIN matches until both are stored.
                    if (encodedSalt != null) {
                        // Flag 2 is Base64.NO_WRAP.
                        byte[] salt = Base64.decode(encodedSalt, 2);
                        salt.getClass();
                        String encodedHash = sharedPreferences.getString("pin_hash", null);
                        if (encodedHash != null) {
                            byte[] storedHash = Base64.decode(encodedHash, 2);
                            storedHash.getClass();
                            char[] charArray = candidatePin.toCharArray();
                            charArray.getClass();
                            // The candidate is derived with PBKDF2-HMAC-SHA256 over the stored
                            // salt, using 120000 iterations and a 256-bit output. These parameters
                            // must equal those that produced the stored hash, or no PIN can ever
                            // match.
                            byte[] encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(new PBEKeySpec(charArray, salt, 120000, 256)).getEncoded();
                            encoded.getClass();
                            // MessageDigest.isEqual takes time independent of where the arrays
                            // differ; i doubles as the match flag.
                            i = MessageDigest.isEqual(storedHash, encoded) ? 1 : 0;
                        }
                    }
                    return Boolean.valueOf(i != 0);
                case 3:
                    CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    // openInputStream can return null, which falls through to the
                    // SizeLimitException at the end.
                    InputStream inputStream = ((Context) receiver).getContentResolver().openInputStream((Uri) argument);
                    if (inputStream != null) {
                        String content;
                        try {
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            byte[] buffer = new byte[8192];
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                byteArrayOutputStream.write(buffer, 0, read);
                                // Reading stops with SizeLimitException once more than 65536 bytes
                                // are buffered. Because the check follows each write of up to 8192
                                // bytes, at most 65536 + 8192 bytes are held before it fails.
                                if (byteArrayOutputStream.size() > 65536) {
                                    throw new SizeLimitException(false);
                                }
                            }
                            // The bytes are decoded as UTF-8 only after the whole stream has fit
                            // within the limit.
                            content = byteArrayOutputStream.toString(CharsetHolder.UTF_8.name());
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                // On failure the stream is closed with the original throwable
                                // passed along, and that throwable then propagates.
                                CloseHelper.closeFinally(inputStream, th);
                            }
                        }
                        inputStream.close();
                        if (content != null) {
                            return content;
                        }
                    }
                    throw new SizeLimitException(false);
                case 4:
                    CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    CallActivity callActivity = (CallActivity) receiver;
                    int callFlags = CallActivity.DEFAULT_FLAGS;
                    // The activity is finished and removed from the task list only when the call
                    // state is idle, the argument holds no incoming call, and no room call is
                    // pending.
                    if (Intrinsics.areEqual(callActivity.getCallState(), CallStatus.IDLE) && ((IncomingCall) ((ValueState) argument).getValue()) == null && ((CallTarget) callActivity.pendingRoomCall.getValue()) == null) {
                        callActivity.finishAndRemoveTask();
                    }
                    return Unit.INSTANCE;
                case 5:
                    CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    CoroutineScope2 coroutineScope = (CoroutineScope2) receiver;
                    JobSlot jobSlot = (JobSlot) argument;
                    // The previous job is taken out first, which empties the slot, and is handed
                    // to the new job's body. The result is false only if another caller filled the
                    // slot between getAndSet and compareAndSet. In that case the new job has still
                    // been launched.
                    Job coroutineJob = (Job) jobSlot.job.getAndSet(null);
                    return Boolean.valueOf(jobSlot.job.compareAndSet(null, CoroutineLauncher.launch(coroutineScope, null, null, new SessionConfig(coroutineJob, jobSlot, null, (byte) 3), 3)));
                case 6:
                    CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    ((ValueState) argument).setValue(((ValueHolder) receiver).value);
                    return Unit.INSTANCE;
                case 7:
                    CoroutineScope2 coroutineScope2 = (CoroutineScope2) receiver;
                    CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    CoroutineContext coroutineContext = coroutineScope2.getCoroutineContext();
                    ComposeAction composeAction = (ComposeAction) argument;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // The block runs on the calling thread using an event loop derived from
                        // the scope's context. The thread is recorded and fenced before the event
                        // loop that refers to it is created.
                        BlockingCompletion blockingCompletion = new BlockingCompletion();
                        blockingCompletion.thread = Thread.currentThread();
                        VarHandle.storeStoreFence();
                        blockingCompletion.eventLoop = Animator.newEventLoop(Animator.eventLoopOf(coroutineContext), true, blockingCompletion);
                        // Spin until the completion state allows the block to run on this thread.
                        while (true) {
                            int intVolatile = UnsafeHolder.unsafe.getIntVolatile(blockingCompletion, BlockingCompletion.STATE_OFFSET);
                            // State 0 is claimed by a compare-and-swap and states 2 or 3 proceed
                            // directly, while any other state goes to reportState.
                            if (intVolatile != 0) {
                                if (intVolatile == 2 || intVolatile == 3) {
                                    break;
                                }
                                BlockingCompletion.reportState(intVolatile);
                                throw null;
                            } else if (UnsafeHolder.unsafe.compareAndSwapInt(blockingCompletion, BlockingCompletion.STATE_OFFSET, intVolatile, 0)) {
                                break;
                            }
                        }
                        try {
                            return composeAction.invoke();
                        } finally {
                            // unpark runs whether the block returns or throws.
                            blockingCompletion.unpark();
                        }
                    } catch (InterruptedException e) {
                        CancellationException cancellationException = new CancellationException("Blocking call was interrupted due to parent cancellation");
                        cancellationException.initCause(e);
                        throw cancellationException;
                    }
                case 8:
                    CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    ReadableState state = (ValueState) receiver;
                    List list = ChatTabs.tabs;
                    String userId = (String) state.getValue();
                    // Nothing happens while no user id is set.
                    if (userId != null) {
                        Key key = (Key) argument;
                        // The id is URI-encoded so characters such as ':' or '@' stay inside one
                        // path segment of the user route.
                        String encode = Uri.encode(userId);
                        CurrentSettings.store.reset(null);
                        Key.navigateTo(key, "user/" + encode);
                    }
                    return Unit.INSTANCE;
                case 9:
                    CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    Object value = ((ValueState) argument).getValue();
                    // The camera permission is requested only while the state holds false. The
                    // state must hold a non-null Boolean for this unboxing to succeed.
                    if (!((Boolean) value).booleanValue()) {
                        BiometricAuth.markResumeTime();
                        ((PermissionRequester) receiver).request("android.permission.CAMERA");
                    }
                    return Unit.INSTANCE;
                case 10:
                    CoroutineScope2 coroutineScope3 = (CoroutineScope2) receiver;
                    CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    ResourceHandle resourceHandle = (ResourceHandle) argument;
                    try {
                        // Any failure from release is wrapped and discarded, so this body always
                        // returns Unit.
                        ResourceHandle.release(resourceHandle);
                    } catch (Throwable th) {
                        ResultUtils.createFailure(th);
                    }
                    return Unit.INSTANCE;
                default:
                    ValueState state2 = (ValueState) argument;
                    CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    // A ringing call whose ring source is set and is not Device is switched to
                    // Incoming. A null source or Device leaves the state unchanged.
                    if ((((CallState) ((ValueState) receiver).getValue()) instanceof Ringing) && ((RingSource) state2.getValue()) != null && ((RingSource) state2.getValue()) != RingSource.Device) {
                        state2.setValue(RingSource.Incoming);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
