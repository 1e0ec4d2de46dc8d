/*
 * A push rule that applies when an event meets all its conditions (the override and underride
 * rules): its actions, whether it is a server default, whether it is enabled, its id and the
 * conditions.
 */
package org.matrix.rustcomponents.sdk

data class ConditionalPushRule (
    var `actions`: List<Action>,
    var `default`: kotlin.Boolean,
    var `enabled`: kotlin.Boolean,
    var `ruleId`: kotlin.String,
    var `conditions`: List<PushCondition>
) {
    companion object
}
