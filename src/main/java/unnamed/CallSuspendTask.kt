/*
 * Wraps one of three suspending call-screen routines in a single function type, so that callers
 * can launch any of them with a CoroutineScope. Each public constructor captures its arguments in
 * a lambda and hands it to the private constructor. invoke ignores the scope and simply runs that
 * lambda. Outcomes reach the UI only through the MutableState objects the caller passes in:
 * success or failure flags, error strings and a loading flag.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.raldevex.chatctrl.call.CallActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Coroutine body launched from the call screens; each constructor selects the work it runs. */
class CallSuspendTask private constructor(private val body: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds a task that requests a room through the client. It reports a String result to
     * RoomResults, or writes an error message into errorState.
     */
    constructor(
        client: ClientBridge,
        info: RoomInfoPair,
        isAudioOnly: Boolean,
        target: ResultTarget,
        resultState: MutableState<Boolean>,
        errorState: MutableState<String?>,
    ) : this({ requestRoom(client, info, isAudioOnly, target, resultState, errorState) })

    constructor(
        enabled: Boolean,
        selectedSet: SelectionState,
        type: CallKind,
        activity: Activity,
        context: Context,
        state: MutableState<Boolean>,
        options: LaunchOptions,
    ) : this({ runCall(enabled, selectedSet, type, activity, context, state, options) })

    constructor(
        sync: MatrixSyncManager,
        context: Context,
        roomId: String,
        audioOnly: Boolean,
        failureState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        loading: MutableState<Boolean>,
    ) : this({ startCall(sync, context, roomId, audioOnly, failureState, errorState, loading) })

    /**
     * The scope argument is unused, so the body runs in whichever coroutine calls invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        body()
    }

    private companion object {
        suspend fun requestRoom(
            client: ClientBridge,
            info: RoomInfoPair,
            isAudioOnly: Boolean,
            target: ResultTarget,
            resultState: MutableState<Boolean>,
            errorState: MutableState<String?>,
        ) {
            // Any exception other than cancellation goes to the failure branch, so exactly one of
            // onSuccess or onFailure handles the outcome; cancellation is rethrown to the caller.
            // This covers destructuring the pair, the request itself, and a failed cast of
            // its result to String.
            val result = runCatching {
                val remoteRoomId: String = info.component1()
                val deviceId: List<String> = info.component2()
                ClientBridge.execute(ClientRequestBlock(client, remoteRoomId, deviceId, null, 0)) as String
            }
            result.onSuccess { RoomResults.handle(isAudioOnly, target, resultState, it) }
            result.onFailure {
                if (it is CancellationException) throw it
                errorState.value = ErrorMessages.toErrorMessage(it)
            }
        }

        suspend fun runCall(
            enabled: Boolean,
            selectedSet: SelectionState,
            type: CallKind,
            activity: Activity,
            context: Context,
            state: MutableState<Boolean>,
            options: LaunchOptions,
        ) {
            // When disabled, neither prepare nor launch runs and no state is changed.
            if (!enabled) {
                return
            }
            // prepare is called before launch, so launch runs after the selection and call kind
            // have been handed to CallSetup.
            CallSetup.prepare(selectedSet, type)
            CallSetup.launch(activity, context, state, options)
        }

        suspend fun startCall(
            sync: MatrixSyncManager,
            context: Context,
            roomId: String,
            audioOnly: Boolean,
            failureState: MutableState<Boolean>,
            errorState: MutableState<String?>,
            loading: MutableState<Boolean>,
        ) {
            // Only a SyncJob result opens CallActivity, passing the room id, audio-only flag and
            // "start" mode as extras. The other two results only set their state.
            when (val acceptResult = CallStarter.prepare(sync)) {
                is SyncJob -> {
                    val intent: Intent = Intent(context, CallActivity::class.java).putExtra("call_room_id", roomId).putExtra("call_audio_only", audioOnly).putExtra("call_mode", "start").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }

                Failure -> {
                    failureState.value = true
                }

                is ErrorMessage -> {
                    errorState.value = acceptResult.message
                }
            }
            // loading is cleared after every branch. An exception thrown by prepare or
            // startActivity would skip this line and leave loading set.
            loading.value = false
        }
    }
}
