/*
 * The content of an m.emote message: its plain body and, when it has one, its formatted body.
 */
package org.matrix.rustcomponents.sdk

data class EmoteMessageContent (
    var `body`: kotlin.String, 
    var `formatted`: FormattedBody?
) {
    companion object
}
