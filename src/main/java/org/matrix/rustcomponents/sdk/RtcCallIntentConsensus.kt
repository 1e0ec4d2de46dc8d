/*
 * Describes how far call members agree on a call intent: Full names the single shared intent,
 * Partial names an intent with unsigned counts of agreeing and total members, and None carries no
 * data.
 */
package org.matrix.rustcomponents.sdk

/**
 * Result of checking consensus on call intent.
 */
sealed class RtcCallIntentConsensus {
    /**
     * Full consensus on a single intent.
     */
    data class Full(
        val v1: RtcCallIntent,
    ) : RtcCallIntentConsensus() {
        companion object
    }

    /**
     * Partial consensus: `agreeingCount` out of `totalCount` members agree on the intent.
     */
    data class Partial(
        val intent: RtcCallIntent,
        val agreeingCount: ULong,
        val totalCount: ULong,
    ) : RtcCallIntentConsensus() {
        companion object
    }

    /**
     * No consensus.
     */
    object None : RtcCallIntentConsensus()

    companion object
}
