/*
 * The content of an m.notice message: its plain body and, when it has one, its formatted body.
 */
package org.matrix.rustcomponents.sdk

data class NoticeMessageContent (
    var `body`: kotlin.String, 
    var `formatted`: FormattedBody?
) {
    companion object
}
