/*
 * The content of an m.audio message: the file's name, the caption (plain and formatted) when the
 * body is one, where the audio is, what is known about it, and its unstable audio details
 * (duration, waveform) and voice-message marker.
 */
package org.matrix.rustcomponents.sdk

data class AudioMessageContent (
    var `filename`: kotlin.String, 
    var `caption`: kotlin.String?, 
    var `formattedCaption`: FormattedBody?, 
    var `source`: MediaSource, 
    var `info`: AudioInfo?, 
    var `audio`: UnstableAudioDetailsContent?, 
    var `voice`: UnstableVoiceContent?
) : Disposable {
    override fun destroy() {
        Disposable.destroy(this.`filename`, this.`caption`, this.`formattedCaption`, this.`source`, this.`info`, this.`audio`, this.`voice`)
    }

    companion object
}
