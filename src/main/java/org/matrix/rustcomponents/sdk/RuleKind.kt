/*
 * Names the kind of a push rule as one of five fixed singleton cases, matching the lists of the
 * same names in Ruleset, or a Custom case that keeps any other kind as its raw string.
 */
package org.matrix.rustcomponents.sdk

/**
 * The types of push notification rules
 */
sealed class RuleKind {
    /**
     * User-configured rules that configure behaviour for messages that contain
     * the
     * current user's name or display name.
     */
    object Override : RuleKind()

    /**
     * Lowest priority rules for a particular kind of message (e.g. 1:1 messages
     * vs
     * group chat messages).
     */
    object Underride : RuleKind()

    /**
     * User-configured rules that configure behaviour for messages from a
     * particular
     * Matrix
     * ID.
     */
    object Sender : RuleKind()

    /**
     * User-configured rules that configure behaviour for messages that match
     * certain
     * user-defined patterns.
     */
    object Content : RuleKind()

    /**
     * User-configured rules that configure behaviour for messages in a
     * particular
     * room.
     */
    object Room : RuleKind()

    /**
     * Holds a kind string that matches none of the fixed cases, so unknown kinds survive without
     * loss.
     */
    data class Custom(
        val value: String,
    ) : RuleKind() {
        companion object
    }

    companion object
}
