/*
 * The SDK's top-level functions (Java reaches them as Matrix_sdk_ffiKt): each lowers its
 * arguments, calls the matching uniffi_matrix_sdk_ffi_fn_func_* function of the native library
 * and lifts the result, raising the function's error type when the call status says so.
 */
@file:JvmName("Matrix_sdk_ffiKt")

package org.matrix.rustcomponents.sdk

// client

/**
 * Sets up the SDK's logging (as config says) and its async runtime, once, as the app starts;
 * useLightweightTokioRuntime asks for a small runtime suited to a phone.
 */
@Throws(ClientException::class)
fun `initPlatform`(`config`: TracingConfiguration, `useLightweightTokioRuntime`: kotlin.Boolean) {
    val status = UniffiRustCallStatus()
    UniffiLib.uniffi_matrix_sdk_ffi_fn_func_init_platform(
        FfiConverterTypeTracingConfiguration.lower(`config`),
        FfiConverterBoolean.lower(`useLightweightTokioRuntime`),
        status,
    )
    uniffiCheckCallStatus(ClientException.ErrorHandler, status)
}

/**
 * Reads a matrix.to or matrix: link; null when the text is no Matrix link.
 */
fun `parseMatrixEntityFrom`(`uri`: kotlin.String): MatrixEntity? {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_func_parse_matrix_entity_from(
        FfiConverterString.lower(`uri`),
        status,
    )
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    return FfiConverterOptionalTypeMatrixEntity.lift(result)
}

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

/**
 * The content to send again a message the timeline shows (to forward it): its msgtype, without
 * the relation to the event it replied to or edited. Throws ClientException for a msgtype that
 * cannot be sent.
 */
@Throws(ClientException::class)
fun `contentWithoutRelationFromMessage`(`message`: MessageContent): RoomMessageEventContentWithoutRelation {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_func_content_without_relation_from_message(FfiConverterTypeMessageContent.lower(`message`), status)
    uniffiCheckCallStatus(ClientException.ErrorHandler, status)
    return FfiConverterTypeRoomMessageEventContentWithoutRelation.INSTANCE.lift(result)
}

// widgets and calls

/**
 * The capabilities an Element Call widget needs to run a call for this user and device: reading
 * and sending the call member and encryption key events, among others, and delayed events. A
 * widget capabilities provider can grant them as they are.
 */
fun `getElementCallRequiredPermissions`(`ownUserId`: kotlin.String, `ownDeviceId`: kotlin.String): WidgetCapabilities =
    FfiConverterTypeWidgetCapabilities.lift(
        run {
            val _status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_func_get_element_call_required_permissions(
                FfiConverterString.lower(`ownUserId`),
                FfiConverterString.lower(`ownDeviceId`),
                _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            value
        }
    )

/**
 * The settings of a call widget that runs Element Call from the given page with the given
 * configuration: the widget's URL carries them all, with placeholders for what the client fills
 * in when it generates the WebView URL.
 */
@Throws(ParseException::class)
fun `newVirtualElementCallWidget`(`props`: uniffi.matrix_sdk.VirtualElementCallWidgetProperties, `config`: uniffi.matrix_sdk.VirtualElementCallWidgetConfig): WidgetSettings =
    FfiConverterTypeWidgetSettings.lift(
        run {
            val _status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_func_new_virtual_element_call_widget(
                uniffi.matrix_sdk.FfiConverterTypeVirtualElementCallWidgetProperties.lower(`props`),
                uniffi.matrix_sdk.FfiConverterTypeVirtualElementCallWidgetConfig.lower(`config`),
                _status)
            uniffiCheckCallStatus(ParseException.ErrorHandler, _status)
            value
        }
    )

/**
 * A driver for the widget and the handle the widget talks to it through; the driver does nothing
 * until it runs.
 */
@Throws(ParseException::class)
fun `makeWidgetDriver`(`settings`: WidgetSettings): WidgetDriverAndHandle =
    FfiConverterTypeWidgetDriverAndHandle.lift(
        run {
            val _status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_func_make_widget_driver(
                FfiConverterTypeWidgetSettings.lower(`settings`),
                _status)
            uniffiCheckCallStatus(ParseException.ErrorHandler, _status)
            value
        }
    )

/**
 * The URL to load in the WebView that hosts the widget: the widget's URL with its placeholders
 * (user, room, device, language, theme ...) filled in from the room and the client's properties.
 */
@Throws(ParseException::class)
suspend fun `generateWebviewUrl`(`widgetSettings`: WidgetSettings, `room`: Room, `props`: ClientProperties): kotlin.String {
    return uniffiRustCallAsync(
        UniffiLib.uniffi_matrix_sdk_ffi_fn_func_generate_webview_url(
            FfiConverterTypeWidgetSettings.lower(`widgetSettings`),
            FfiConverterTypeRoom.lower(`room`),
            FfiConverterTypeClientProperties.lower(`props`),
        ),
        { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterString.lift(it) },
        // Error FFI converter
        ParseException.ErrorHandler,
    )
}
