/*
 * The timeline's voice message: VoiceMessageBody shows an audio message's player, whose four
 * actions its caller gives: play (the clip from its start), pause, resume and stop. While the
 * app's voice player (PlaybackIcons) plays or holds this clip (its key is the clip's source),
 * the body offers pause or resume and stop and shows where the clip is of how long it is; else it
 * offers play and shows the clip's length. It reads the player's state, so it shows anew as the
 * clip goes on; its restart block is ComposeInvoker. VoiceMessage is how a bubble shows it: the
 * four actions on the app's voice player (VoiceAction's kinds 0 to 3).
 *
 * saveMediaToDownloads saves a message's media into Downloads/ChatCtrl: the media is fetched
 * into the media cache, then written there through the media store on the IO dispatcher
 * (SaveFileAction kind 3). A fetch that fails, or a file the media store doesn't take, is told
 * through callback. Its Java state machine's continuation is SuspendStateMachine2.
 */
package unnamed

import android.content.Context
import com.raldevex.chatctrl.R

fun VoiceMessageBody(content: MessageContent, onPlay: ComposeAction<*>, onPause: ComposeAction<*>, onResume: ComposeAction<*>,
        onStop: ComposeAction<*>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1348219460)
    val audio = content as AudioContent
    val playback = FlowStates.collectAsState(PlaybackIcons.state, composer).value as PlaybackInfo
    if (playback.key == audio.sourceJson) {
        composer.startReplaceGroup(1)
        if (!playback.paused) {
            Buttons.iconButton(onPause, Dimens.instance, true, null, icon(MaterialIcons.pause(), R.string.voice_pause), composer, 0, 0)
        } else {
            Buttons.iconButton(onResume, Dimens.instance, true, null, icon(MaterialIcons.playArrow(), R.string.voice_resume), composer, 0, 0)
        }
        Buttons.iconButton(onStop, Dimens.instance, true, null, icon(MaterialIcons.stop(), R.string.voice_stop), composer, 0, 0)
        TextComposable.text(clock(playback.positionMs.toLong()) + " / " + clock(playback.durationMs.toLong()), Dimens.instance, 0L, 0L,
            null, null, 0L, null, 0L, 0, true, 1, 0, null, composer, 0, 0, 0x3FFE)
        composer.end(false)
    } else {
        composer.startReplaceGroup(2)
        Buttons.iconButton(onPlay, Dimens.instance, true, null, icon(MaterialIcons.playArrow(), R.string.voice_play), composer, 0, 0)
        TextComposable.text(clock(audio.durationMs), Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 0, null, composer, 0,
            0, 0x3FFE)
        composer.end(false)
    }
    composer.endRestartGroup()?.let {
        it.block = ComposeInvoker().also { rerun ->
            rerun.content = content
            rerun.firstAction = onPlay
            rerun.secondAction = onPause
            rerun.thirdAction = onResume
            rerun.fourthAction = onStop
            rerun.changedFlags = changed.toChar()
        }
    }
}

/** An audio message's player in its bubble, on the app's voice player. */
fun VoiceMessage(audio: AudioContent, composer: Composer) {
    VoiceMessageBody(audio, VoiceAction(0, audio), VoiceAction(1, audio), VoiceAction(2, audio), VoiceAction(3, audio), composer, 0)
}

/** The voice player's actions on one clip: kind 0 plays it, 1 pauses, 2 resumes, 3 stops. */
private class VoiceAction(private val kind: Int, private val audio: AudioContent) : ComposeAction<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> PlaybackIcons.play(AppContext.context, audio, audio.sourceJson)
            1 -> PlaybackIcons.pause()
            2 -> PlaybackIcons.resume()
            else -> MediaFileUtils.stopVoice()
        }
    }
}

/** minutes:seconds of a length in milliseconds. */
private fun clock(ms: Long): String {
    val seconds = ms / 1000
    return "" + seconds / 60 + ":" + (seconds % 60).toString().padStart(2, '0')
}

/** An icon button's icon, described by the string res. */
private fun icon(icon: s61, res: Int) = { c: Any?, _: Any? ->
    IconItem.icon(icon, StringResources.stringResource(res, c as Composer), Dimens.instance, 0L, c, 0, 4)
    Unit
}

suspend fun saveMediaToDownloads(context: Context, syncManager: MatrixSyncManager, media: MediaRequest, callback: Callback) {
    val file = runCatching { MediaFileDownloader(context, media.filename, media.sourceJson, media.mime, syncManager, null).download() }
        .getOrElse {
            callback.showMessage(ErrorMessages.toErrorMessage(it))
            return
        }
    val saved = CoroutineHelpers.runOn(IoDispatcher.instance, SaveFileAction(media.filename, context, media.mime, file, null, 0x3))
    if (saved != true) {
        callback.showMessage(AppContext.context.getString(R.string.couldn_t_store_the_file))
    }
}
