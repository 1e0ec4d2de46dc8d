/*
 * The voice recorder's sampling loop (kind 12, the only kind built): while the recording's scope
 * is active it reads the microphone's peak level since the last read from the MediaRecorder, adds
 * it to the recorder's amplitudes and publishes a copy of them and the time recorded so far, then
 * waits 100 ms. The recorder cancels the loop's job before it stops the MediaRecorder. invoke makes
 * a fresh copy through create, which keeps the scope in target; a resumed invokeSuspend only
 * checks the result and samples again.
 */
package unnamed;

import android.media.MediaRecorder;
import android.os.SystemClock;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;

public final class CollectRoomCoroutine extends SuspendFunction implements SuspendFunction2 {
    public final VoiceRecorder recorder;
    public final MediaRecorder mediaRecorder;
    public final byte kind;
    public Object target;

    public CollectRoomCoroutine(VoiceRecorder recorder, MediaRecorder mediaRecorder, Continuation continuation, byte kind) {
        super(2, continuation);
        this.recorder = recorder;
        this.mediaRecorder = mediaRecorder;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CollectRoomCoroutine coroutine = new CollectRoomCoroutine(recorder, mediaRecorder, completion, kind);
        coroutine.target = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CollectRoomCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) target;
        VoiceRecorder recorder = this.recorder;
        while (CoroutineScopeKt.isActive(scope)) {
            ArrayList amplitudes = recorder.amplitudes;
            amplitudes.add(mediaRecorder.getMaxAmplitude());
            // Collectors get a copy, so the list they hold does not change under them.
            recorder.recordingState.update(null, new ArrayList(amplitudes));
            recorder.elapsedState.update(null, SystemClock.elapsedRealtime() - recorder.startTimeMs);
            if (DelayKt.delay(100L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
