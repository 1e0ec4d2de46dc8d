/*
 * Groups push rules by kind into five mutable lists, each typed to the rule shape that kind uses.
 */
package org.matrix.rustcomponents.sdk

/**
 * A ruleset describes all the rules that are applied to incoming events.
 */
data class Ruleset(
    var `content`: List<PatternedPushRule>,
    var `override`: List<ConditionalPushRule>,
    var `room`: List<SimplePushRule>,
    var `sender`: List<SimplePushRule>,
    var `underride`: List<ConditionalPushRule>,
) {
    companion object
}
