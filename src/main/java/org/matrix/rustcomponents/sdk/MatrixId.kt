/*
 * What a Matrix link points at: a user, a room by id or by alias, or an event in a room given by id
 * or by alias.
 */
package org.matrix.rustcomponents.sdk

sealed class MatrixId {

    data class User(
        val `id`: kotlin.String
    ) : MatrixId() {
        companion object
    }

    data class Room(
        val `id`: kotlin.String
    ) : MatrixId() {
        companion object
    }

    data class RoomAlias(
        val `alias`: kotlin.String
    ) : MatrixId() {
        companion object
    }

    data class EventOnRoomId(
        val `roomId`: kotlin.String,
        val `eventId`: kotlin.String
    ) : MatrixId() {
        companion object
    }

    data class EventOnRoomAlias(
        val `alias`: kotlin.String,
        val `eventId`: kotlin.String
    ) : MatrixId() {
        companion object
    }

    companion object
}
