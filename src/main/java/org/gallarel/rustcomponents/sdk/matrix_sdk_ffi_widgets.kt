/*
 * The two top-level widget functions that take or make types of other parts of the bindings:
 * making the driver of a widget (whose run takes a Room) and generating a widget's WebView URL
 * for a room and the client's properties. They belong with the other top-level functions in
 * matrix_sdk_ffi.kt (widgets region) and move there once Room and ClientProperties are in the
 * build; Kotlin callers import them by package and name, so the file they sit in does not change
 * the calls.
 */
package org.gallarel.rustcomponents.sdk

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
