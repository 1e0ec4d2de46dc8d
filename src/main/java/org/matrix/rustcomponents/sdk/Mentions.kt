/*
 * Lists mentioned user IDs and flags whether the whole room is mentioned.
 */
package org.matrix.rustcomponents.sdk

data class Mentions (
    var `userIds`: List<String>
    , 
    var `room`: kotlin.Boolean
) {
    companion object
}
