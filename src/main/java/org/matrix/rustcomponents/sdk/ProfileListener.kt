/*
 * Receives the user's own profile each time it changes, from Client.subscribeToOwnProfile.
 */
package org.matrix.rustcomponents.sdk

interface ProfileListener {

    fun `onUpdate`(`profile`: UserProfile)

    companion object
}
