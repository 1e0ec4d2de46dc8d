/*
 * Composable bodies that show a message. Kind 6 is the body of the sign-in form's error banner: the
 * message text inside the card, with the card's padding. The body runs in the card's ColumnScope,
 * so invoke takes the scope, the composer and the changed flags.
 *
 * Kind 2 is an action of the room composer instead (invoke with no argument): it sends the voice
 * message being recorded. The recorder (sixthArg) stops with its take kept back from the stop's
 * clean-up, the composer stops showing that it records (secondArg), and the take goes to the room
 * (fifthArg's timeline) as an "audio/ogg" attachment (TimelinePresenter.sendMedia: the take is the
 * app's own file, which the picker's path refuses to send; it stays in the upload cache, which the
 * app's housekeeping prunes after an hour), after which the input takes the focus again
 * (fourthArg), as after a text send. A take that is missing or empty is reported on the screen's
 * snackbar (seventhArg) from the screen's scope (firstArg). The composer's mode (thirdArg) is kept:
 * a voice message answers nothing.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

import org.matrix.rustcomponents.sdk.Timeline;

public final class MessageLambda implements ny0, wx0 {
    public final byte kind;
    public String text;

    public MessageLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TextComposable.text(text, dy.I(Dimens.instance, 16.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    Commons.typography(composer).k, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // ---- kind 2, the room composer's voice send ----
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;
    public Object fifthArg;
    public Object sixthArg;
    public Object seventhArg;

    @Override
    public Object invoke() {
        VoiceRecorder recorder = (VoiceRecorder) this.sixthArg;
        // stop() deletes the output file it finds, so the take is taken out of the recorder first.
        File take = recorder.outputFile;
        recorder.outputFile = null;
        recorder.stop();
        ((gy1) this.secondArg).setValue(false);
        if (take == null || take.length() == 0L) {
            if (take != null) {
                take.delete();
            }
            ErrorReporter reporter = (ErrorReporter) this.seventhArg;
            String text = AppContext.context.getString(com.raldevex.chatctrl.R.string.voice_message_failed);
            BuildersKt.launch((va0) this.firstArg, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> reporter.report(text, (Continuation) continuation));
            return Unit.INSTANCE;
        }
        TimelinePresenter presenter = (TimelinePresenter) this.fifthArg;
        presenter.fetchMore((timeline, continuation) ->
                TimelinePresenter.sendMedia((Timeline) timeline, take, "audio/ogg", null, null, (Continuation) continuation));
        StateHelpers.setFlag((MutableValue) this.fourthArg, true);
        return Unit.INSTANCE;
    }
}
