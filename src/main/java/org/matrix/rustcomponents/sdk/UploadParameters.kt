/*
 * What to send an attachment with: where its file comes from, its caption (plain and
 * formatted), the users it mentions, and the event it replies to.
 */
package org.matrix.rustcomponents.sdk

data class UploadParameters (
    var `source`: UploadSource, 
    var `caption`: kotlin.String?, 
    var `formattedCaption`: FormattedBody?, 
    var `mentions`: Mentions?, 
    var `inReplyTo`: kotlin.String?
) {
    companion object
}
