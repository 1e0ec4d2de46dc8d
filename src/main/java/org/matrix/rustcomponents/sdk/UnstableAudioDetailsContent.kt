/*
 * The unstable audio details of an audio message (MSC1767): its duration and the waveform's
 * amplitudes.
 */
package org.matrix.rustcomponents.sdk

data class UnstableAudioDetailsContent (
    var `duration`: java.time.Duration, 
    var `waveform`: List<kotlin.UShort>
) {
    companion object
}
