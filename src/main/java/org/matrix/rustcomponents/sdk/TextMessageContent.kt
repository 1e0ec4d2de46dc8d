/*
 * The content of an m.text message: its plain body and, when it has one, its formatted body.
 */
package org.matrix.rustcomponents.sdk

data class TextMessageContent (
    var `body`: kotlin.String, 
    var `formatted`: FormattedBody?
) {
    companion object
}
