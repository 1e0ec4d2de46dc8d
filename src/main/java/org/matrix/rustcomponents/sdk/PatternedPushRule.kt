/*
 * A push rule that applies when the body of a message matches its pattern (the keyword rules): its
 * actions, whether it is a server default, whether it is enabled, its id and the pattern.
 */
package org.matrix.rustcomponents.sdk

data class PatternedPushRule (
    var `actions`: List<Action>,
    var `default`: kotlin.Boolean,
    var `enabled`: kotlin.Boolean,
    var `ruleId`: kotlin.String,
    var `pattern`: kotlin.String
) {
    companion object
}
