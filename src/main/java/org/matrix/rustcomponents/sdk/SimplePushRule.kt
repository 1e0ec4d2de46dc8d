/*
 * A push rule that applies by its id alone (a room id or a sender id): its actions, whether it is
 * a server default, whether it is enabled, and its id.
 */
package org.matrix.rustcomponents.sdk

data class SimplePushRule (
    var `actions`: List<Action>,
    var `default`: kotlin.Boolean,
    var `enabled`: kotlin.Boolean,
    var `ruleId`: kotlin.String
) {
    companion object
}
