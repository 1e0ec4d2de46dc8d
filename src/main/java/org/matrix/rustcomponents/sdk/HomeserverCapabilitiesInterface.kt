/*
 * The calls a HomeserverCapabilities answers, as its wrapper implements them: what the homeserver
 * lets the user change (avatar, display name, password, third-party ids), whether it can issue
 * login tokens, which extended profile fields it allows, whether it forgets rooms on leaving, and
 * refresh, which fetches the capabilities again. Each answers null once the wrapper is destroyed.
 */
package org.matrix.rustcomponents.sdk

interface HomeserverCapabilitiesInterface {

    suspend fun canChangeAvatar(): kotlin.Boolean?

    suspend fun canChangeDisplayname(): kotlin.Boolean?

    suspend fun canChangePassword(): kotlin.Boolean?

    suspend fun canChangeThirdpartyIds(): kotlin.Boolean?

    suspend fun canGetLoginToken(): kotlin.Boolean?

    suspend fun extendedProfileFields(): ExtendedProfileFields?

    suspend fun forgetsRoomWhenLeaving(): kotlin.Boolean?

    suspend fun refresh(): Unit?

    companion object
}
