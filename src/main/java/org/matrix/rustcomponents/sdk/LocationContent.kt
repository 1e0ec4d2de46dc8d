/*
 * The content of an m.location message: its body, the geo URI of the place and an optional
 * description.
 */
package org.matrix.rustcomponents.sdk

data class LocationContent (
    var `body`: kotlin.String, 
    var `geoUri`: kotlin.String, 
    var `description`: kotlin.String?
) {
    companion object
}
