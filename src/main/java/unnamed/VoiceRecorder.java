/*
 * Records microphone audio into a file under the cache directory's "upload" folder and exposes its
 * state through two read-only flows. start builds and starts a MediaRecorder, keeps the recorder,
 * the file and the start time, clears the amplitude list and launches a coroutine that reads from
 * that recorder. stop cancels that job, stops and releases the recorder, deletes the file and
 * resets both flows. stop checks every field for null, so it can run without a prior start or run
 * twice.
 */
package unnamed;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

public final class VoiceRecorder {
    public final Context context;
    public final CoroutineScope scope;
    public final EventChannel recordingState;
    public final EventChannel elapsedState;
    public final StateFlow recordingStateFlow;
    public final StateFlow elapsedFlow;
    public final ArrayList amplitudes;
    public MediaRecorder recorder;
    public File outputFile;
    public long startTimeMs;
    public Job collectJob;

    public VoiceRecorder(Context context) {
        // Throws NullPointerException at once if context is null.
        context.getClass();
        this.context = context;
        ParentJob job = RoomIcons.newJob();
        DispatcherBase defaultDispatcher = DispatcherDefaults.defaultDispatcher;
        this.scope = RunWithTimeout.createScope(
                ContextUtils.plus(job, MainDispatcherHolder.dispatcher).plus(AppScope.instance));
        this.amplitudes = new ArrayList();
        // Recording state starts as an empty list and elapsed time starts at 0. Callers see only
        // the read-only views made from them.
        EventChannel recordingState = new EventChannel(EmptyList.INSTANCE);
        this.recordingState = recordingState;
        this.recordingStateFlow = ListFactory.asReadOnly(recordingState);
        EventChannel elapsedState = new EventChannel(0L);
        this.elapsedState = elapsedState;
        this.elapsedFlow = ListFactory.asReadOnly(elapsedState);
    }

    public final void stop() {
        Job collectJob = this.collectJob;
        if (collectJob != null) {
            // The collector job is cancelled before the recorder it holds is stopped and released.
            collectJob.cancel(null);
        }

        // MediaRecorder.stop can throw, for example when it is called right after start. The
        // failure is wrapped and dropped so that release and cleanup still run.
        try {
            MediaRecorder rec = this.recorder;
            if (rec != null) {
                rec.stop();
            }
        } catch (Throwable t) {
            ResultHelper.createFailure(t);
        }

        MediaRecorder rec = this.recorder;
        if (rec != null) {
            rec.release();
        }
        // Clearing the field makes a second stop skip the stop and release calls.
        this.recorder = null;

        File out = this.outputFile;
        if (out != null) {
            // Stopping discards the recording: the output file is deleted, not kept.
            out.delete();
        }

        this.recordingState.update(null, EmptyList.INSTANCE);
        Long zero = 0L;
        this.elapsedState.update(null, zero);
    }

    public final boolean start() {
        Context context = this.context;
        File dir = new File(context.getCacheDir(), "upload");
        dir.mkdirs();

        // Each take gets its own name of the form voice-<millis>.ogg.
        File out = new File(dir, "voice-" + System.currentTimeMillis() + ".ogg");

        Object result;
        MediaRecorder rec = null;
        try {
            rec = new MediaRecorder(context);
            rec.setAudioSource(1);
            rec.setOutputFormat(11);
            rec.setAudioEncoder(7);
            rec.setAudioSamplingRate(48000);
            rec.setAudioEncodingBitRate(24000);
            rec.setAudioChannels(1);
            rec.setOutputFile(out.getAbsolutePath());
            rec.prepare();
            rec.start();

            // The fields are set only after prepare and start succeed, so a failed start leaves
            // the previous values in place.
            this.recorder = rec;
            this.outputFile = out;
            this.startTimeMs = SystemClock.elapsedRealtime();

            ArrayList amps = this.amplitudes;
            amps.clear();

            CoroutineScope scope = this.scope;
            this.collectJob = Async.launch(scope, null, null, new CollectRoomCoroutine(this, rec, null, (byte) 12), 3);

            result = Boolean.TRUE;
        } catch (Throwable t) {
            if (rec != null) {
                rec.release();
            }
            result = ResultHelper.createFailure(t);
        }

        // Any exception from building or starting the recorder becomes false, and the partial
        // output file is deleted.
        Throwable error = ResultUnwrapper.exceptionOrNull(result);
        if (error != null) {
            out.delete();
            result = Boolean.FALSE;
        }

        return (Boolean) result;
    }
}
