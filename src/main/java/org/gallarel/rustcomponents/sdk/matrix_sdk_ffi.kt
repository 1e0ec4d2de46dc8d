/*
 * The SDK's top-level functions (Java reaches them as Matrix_sdk_ffiKt): each lowers its
 * arguments, calls the matching uniffi_matrix_sdk_ffi_fn_func_* function of the native library
 * and lifts the result, raising the function's error type when the call status says so.
 */
@file:JvmName("Matrix_sdk_ffiKt")

package org.gallarel.rustcomponents.sdk

// client

// timeline
/**
 * The content of a text message written in Markdown: the plain body, and the HTML body when the
 * Markdown has any formatting.
 */
fun `messageEventContentFromMarkdown`(`md`: kotlin.String): RoomMessageEventContentWithoutRelation {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_func_message_event_content_from_markdown(FfiConverterString.lower(`md`), status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    return FfiConverterTypeRoomMessageEventContentWithoutRelation.INSTANCE.lift(result)
}

/**
 * The content of an emote (/me) written in Markdown, as messageEventContentFromMarkdown makes a
 * text message's.
 */
fun `messageEventContentFromMarkdownAsEmote`(`md`: kotlin.String): RoomMessageEventContentWithoutRelation {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_func_message_event_content_from_markdown_as_emote(FfiConverterString.lower(`md`), status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    return FfiConverterTypeRoomMessageEventContentWithoutRelation.INSTANCE.lift(result)
}

// widgets and calls
