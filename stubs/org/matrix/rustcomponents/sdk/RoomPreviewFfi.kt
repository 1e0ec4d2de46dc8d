/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the functions of a
 * RoomPreview. info gives the room as the homeserver described it when the preview was fetched;
 * inviter and ownMembershipDetails read the user's membership in the room now; leave leaves the
 * room (or declines the invite, or withdraws the knock) and forget forgets a room the user left,
 * which then goes from the client's room lists.
 */
package org.matrix.rustcomponents.sdk

internal object RoomPreviewFfi {
    private const val FN = "uniffi_matrix_sdk_ffi_fn_method_roompreview_"

    fun define() {
        MatrixSdkFfi.define(FN + "info") { args -> FfiConverterTypeRoomPreviewInfo.lower(preview(args).info()) }
        MatrixSdkFfi.define(FN + "inviter") { args ->
            val preview = preview(args)
            RoomCalls.async(preview.client) { FfiConverterOptionalTypeRoomMember.lower(preview.inviter()) }
        }
        MatrixSdkFfi.define(FN + "own_membership_details") { args ->
            val preview = preview(args)
            RoomCalls.async(preview.client) { FfiConverterOptionalTypeRoomMemberWithSenderInfo.lower(preview.ownMembershipDetails()) }
        }
        MatrixSdkFfi.define(FN + "leave") { args ->
            val preview = preview(args)
            RoomCalls.async(preview.client) {
                preview.client.homeserver.rooms.leave(preview.client.accessToken, preview.preview.roomId)
                Unit
            }
        }
        MatrixSdkFfi.define(FN + "forget") { args ->
            val preview = preview(args)
            RoomCalls.async(preview.client) {
                preview.client.homeserver.rooms.forget(preview.client.accessToken, preview.preview.roomId)
                NativeRoomListService.storeChanged(preview.client)
            }
        }
    }

    private fun preview(args: Array<Any?>): NativeRoomPreview = ObjectHandles.take(args[0] as Long)
}
