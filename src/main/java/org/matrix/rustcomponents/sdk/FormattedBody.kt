/*
 * A message body in a markup format (HTML, or a format named by Unknown) beside its plain body.
 */
package org.matrix.rustcomponents.sdk

data class FormattedBody (
    var `format`: MessageFormat, 
    var `body`: kotlin.String
) {
    companion object
}
