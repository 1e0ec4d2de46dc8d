/*
 * What a media source offers: its JSON form and its URL.
 */
package org.matrix.rustcomponents.sdk

interface MediaSourceInterface {
    fun `toJson`(): kotlin.String

    fun `url`(): kotlin.String

    companion object
}
