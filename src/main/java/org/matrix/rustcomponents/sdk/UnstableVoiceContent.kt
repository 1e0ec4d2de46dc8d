/*
 * The unstable voice marker of an audio message (MSC3245): its presence alone says the audio is a
 * voice message, so it has no fields and all markers are equal.
 */
package org.matrix.rustcomponents.sdk

class UnstableVoiceContent {
    override fun equals(other: Any?): Boolean = other is UnstableVoiceContent

    override fun hashCode(): Int = javaClass.hashCode()

    companion object
}
