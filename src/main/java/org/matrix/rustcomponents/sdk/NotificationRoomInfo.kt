/*
 * The room a notification comes from, as much of it as a notification needs: its name, avatar,
 * alias, topic and join rule, how many members (and service members) it has, whether it is
 * encrypted, direct, a space, or a DM.
 * A plain class rather than a data class: its Java converter builds it with the member counts as
 * plain longs and reads them back through getters named as for any long, while Kotlin code
 * compares them as the unsigned numbers they are. A data class taking ULong would expose to Java
 * only a synthetic constructor and getters with mangled names.
 */
package org.matrix.rustcomponents.sdk

class NotificationRoomInfo(
    var `displayName`: kotlin.String,
    var `avatarUrl`: kotlin.String?,
    var `canonicalAlias`: kotlin.String?,
    var `topic`: kotlin.String?,
    var `joinRule`: JoinRule?,
    joinedMembersCount: kotlin.Long,
    activeServiceMembersCount: kotlin.Long,
    var `serviceMembers`: List<kotlin.String>,
    var `isEncrypted`: kotlin.Boolean?,
    var `isDirect`: kotlin.Boolean,
    var `isSpace`: kotlin.Boolean,
    var `isDm`: kotlin.Boolean,
) {
    @get:JvmName("getJoinedMembersCount")
    var `joinedMembersCount`: kotlin.ULong = joinedMembersCount.toULong()

    @get:JvmName("getActiveServiceMembersCount")
    var `activeServiceMembersCount`: kotlin.ULong = activeServiceMembersCount.toULong()

    companion object
}
