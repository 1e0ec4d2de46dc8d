/*
 * Told each time the account's media preview settings change, with the settings as now stored, or
 * null when none are stored.
 */
package org.matrix.rustcomponents.sdk

interface MediaPreviewConfigListener {
    fun `onChange`(`mediaPreviewConfig`: MediaPreviewConfig?)

    companion object
}
