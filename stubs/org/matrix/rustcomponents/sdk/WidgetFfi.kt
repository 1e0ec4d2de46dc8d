/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the widget and call
 * functions. newVirtualElementCallWidget makes the settings of an Element Call widget: its URL is
 * the page the caller names, with the call's properties and configuration in the fragment's query
 * and placeholders for what only the client knows; generateWebviewUrl fills those in for a room
 * (user, device, room, homeserver, the client's id, language and theme). The capabilities Element
 * Call needs are those of the call member state of this user's device, the call's encryption keys,
 * reactions and call notifications, and delayed events. makeWidgetDriver gives a driver and its
 * handle (NativeWidgetDriver), which run, send and recv answer. A URL that does not parse fails with the
 * ParseError of the functions, carrying its message as Rust's does.
 */
package org.matrix.rustcomponents.sdk

import java.net.URI
import java.net.URISyntaxException
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.future.future
import org.matrix.rustcomponents.sdk.CryptoCalls.async
import uniffi.matrix_sdk.EncryptionSystem
import uniffi.matrix_sdk.VirtualElementCallWidgetConfig
import uniffi.matrix_sdk.VirtualElementCallWidgetProperties

/** The native side of a WidgetDriverHandle: the way into its driver. */
internal class NativeWidgetDriverHandle(val driver: NativeWidgetDriver)

internal object WidgetFfi {
    fun define() {
        MatrixSdkFfi.define("uniffi_matrix_sdk_ffi_fn_method_widgetdriver_run") { args ->
            val driver = ObjectHandles.take<NativeWidgetDriver>(args[0] as Long)
            val room = ObjectHandles.take<NativeRoom>(args[1] as Long)
            val provider = args[2] as Long
            async(room.client) { driver.run(room, provider) }
        }
        // The driver's next message for the widget, waited for; none (null) once its run is over.
        MatrixSdkFfi.define("uniffi_matrix_sdk_ffi_fn_method_widgetdriverhandle_recv") { args ->
            val handle = ObjectHandles.take<NativeWidgetDriverHandle>(args[0] as Long)
            RustFutures.insert(CoroutineScope(Dispatchers.IO).future {
                FfiConverterOptionalString.INSTANCE.lower(handle.driver.outbox.receiveCatching().getOrNull())
            })
        }
        // The handle takes the message while its driver has not finished.
        MatrixSdkFfi.define("uniffi_matrix_sdk_ffi_fn_method_widgetdriverhandle_send") { args ->
            val handle = ObjectHandles.take<NativeWidgetDriverHandle>(args[0] as Long)
            FfiConverterBoolean.lower(handle.driver.inbox.trySend(FfiConverterString.lift(args[1] as RustBuffer.ByValue)).isSuccess)
        }
    }

    fun defineFunctions() {
        MatrixSdkFfi.define("uniffi_matrix_sdk_ffi_fn_func_new_virtual_element_call_widget") { args ->
            val props = uniffi.matrix_sdk.FfiConverterTypeVirtualElementCallWidgetProperties.lift(args[0] as RustBuffer.ByValue)
            val config = uniffi.matrix_sdk.FfiConverterTypeVirtualElementCallWidgetConfig.lift(args[1] as RustBuffer.ByValue)
            FfiConverterTypeWidgetSettings.lower(elementCallWidget(props, config))
        }
        MatrixSdkFfi.define("uniffi_matrix_sdk_ffi_fn_func_generate_webview_url") { args ->
            val settings = FfiConverterTypeWidgetSettings.lift(args[0] as RustBuffer.ByValue)
            val room = ObjectHandles.take<NativeRoom>(args[1] as Long)
            val props = FfiConverterTypeClientProperties.lift(args[2] as RustBuffer.ByValue)
            async(room.client) { FfiConverterString.lower(webviewUrl(settings, room, props)) }
        }
        MatrixSdkFfi.define("uniffi_matrix_sdk_ffi_fn_func_make_widget_driver") { args ->
            val settings = FfiConverterTypeWidgetSettings.lift(args[0] as RustBuffer.ByValue)
            checkUrl(settings.rawUrl)
            val driver = NativeWidgetDriver(settings)
            val pair = WidgetDriverAndHandle(
                WidgetDriver(UniffiWithHandle, ObjectHandles.insert(driver)),
                WidgetDriverHandle(UniffiWithHandle, ObjectHandles.insert(NativeWidgetDriverHandle(driver))),
            )
            CryptoCalls.lowerHolding(pair) { FfiConverterTypeWidgetDriverAndHandle.lower(it) }
        }
        MatrixSdkFfi.define("uniffi_matrix_sdk_ffi_fn_func_get_element_call_required_permissions") { args ->
            val userId = FfiConverterString.lift(args[0] as RustBuffer.ByValue)
            val deviceId = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            FfiConverterTypeWidgetCapabilities.lower(elementCallCapabilities(userId, deviceId))
        }
    }

    private const val CALL_MEMBER = "org.matrix.msc3401.call.member"

    private fun elementCallCapabilities(userId: String, deviceId: String): WidgetCapabilities {
        val events = listOf(
            "io.element.call.encryption_keys", "io.element.call.reaction", "m.reaction", "m.room.redaction",
            "org.matrix.rageshake_request", "m.rtc.notification", "org.matrix.msc4075.rtc.notification",
        ).map { WidgetEventFilter.MessageLikeWithType(it) }
        val read = events + listOf(
            WidgetEventFilter.StateWithType(CALL_MEMBER),
            WidgetEventFilter.StateWithType("m.room.member"),
            WidgetEventFilter.StateWithType("m.room.encryption"),
            WidgetEventFilter.StateWithType("m.room.create"),
            WidgetEventFilter.ToDevice("io.element.call.encryption_keys"),
        )
        // The call member state of this user's device, under the state keys the call has used.
        val send = events + listOf(userId, "${userId}_$deviceId", "_${userId}_$deviceId").map {
            WidgetEventFilter.StateWithTypeAndStateKey(CALL_MEMBER, it)
        } + WidgetEventFilter.ToDevice("io.element.call.encryption_keys")
        return WidgetCapabilities(read, send, true, true, true)
    }

    private fun elementCallWidget(props: VirtualElementCallWidgetProperties, config: VirtualElementCallWidgetConfig): WidgetSettings {
        checkUrl(props.elementCallUrl)
        val query = ArrayList<Pair<String, String>>()
        fun put(key: String, value: Any?) {
            if (value != null) query.add(key to value.toString())
        }
        put("widgetId", "\$matrix_widget_id")
        put("parentUrl", props.parentUrl)
        put("userId", "\$matrix_user_id")
        put("deviceId", "\$org.matrix.msc3819.matrix_device_id")
        put("roomId", "\$matrix_room_id")
        put("baseUrl", "\$org.matrix.msc4039.matrix_base_url")
        put("clientId", "\$org.matrix.msc2873.client_id")
        put("lang", "\$org.matrix.msc2873.client_language")
        put("theme", "\$org.matrix.msc2873.client_theme")
        when (val e = props.encryption) {
            is EncryptionSystem.PerParticipantKeys -> put("perParticipantE2EE", true)
            is EncryptionSystem.SharedSecret -> put("password", e.secret)
            is EncryptionSystem.Unencrypted -> Unit
        }
        put("intent", config.intent?.name?.lowercase())
        put("skipLobby", config.skipLobby)
        put("header", config.header?.name?.lowercase())
        put("hideHeader", config.hideHeader)
        put("preload", config.preload)
        put("appPrompt", config.appPrompt)
        put("confineToRoom", config.confineToRoom)
        put("hideScreensharing", config.hideScreensharing)
        put("controlledAudioDevices", config.controlledAudioDevices)
        put("fontScale", props.fontScale)
        put("font", props.font)
        put("posthogUserId", props.posthogUserId)
        put("posthogApiHost", props.posthogApiHost)
        put("posthogApiKey", props.posthogApiKey)
        put("rageshakeSubmitUrl", props.rageshakeSubmitUrl)
        put("sentryDsn", props.sentryDsn)
        put("sentryEnvironment", props.sentryEnvironment)
        // Placeholders stay as they are for generateWebviewUrl to fill in.
        val fragment = query.joinToString("&") { (k, v) -> k + "=" + if (v.startsWith("$")) v else encode(v) }
        // Element Call tells the driver itself when its page has loaded.
        return WidgetSettings(props.widgetId, true, props.elementCallUrl.substringBefore('#') + "#?" + fragment)
    }

    private fun webviewUrl(settings: WidgetSettings, room: NativeRoom, props: ClientProperties): String {
        checkUrl(settings.rawUrl)
        val client = room.client
        val session = client.requireSession()
        val profile = client.homeserver.accounts.profile(session.userId)
        val values = mapOf(
            "\$matrix_widget_id" to settings.widgetId,
            "\$matrix_user_id" to session.userId,
            "\$org.matrix.msc3819.matrix_device_id" to session.deviceId,
            "\$matrix_room_id" to room.roomId,
            "\$org.matrix.msc4039.matrix_base_url" to client.homeserverUrl,
            "\$org.matrix.msc2873.client_id" to props.clientId,
            "\$org.matrix.msc2873.client_language" to (props.languageTag ?: ""),
            "\$org.matrix.msc2873.client_theme" to (props.theme ?: ""),
            "\$matrix_display_name" to (profile.displayName ?: ""),
            "\$matrix_avatar_url" to (profile.avatarUrl ?: ""),
        )
        // Longest names first, so that no placeholder is taken for the start of a longer one.
        return values.entries.sortedByDescending { it.key.length }
            .fold(settings.rawUrl) { url, (placeholder, value) -> url.replace(placeholder, encode(value)) }
    }

    private fun encode(s: String) = URLEncoder.encode(s, "UTF-8").replace("+", "%20")

    /** Fails with the ParseError of an absolute URL that does not parse. */
    private fun checkUrl(url: String) {
        val uri = try {
            URI(url)
        } catch (e: URISyntaxException) {
            throw parseError(ParseException.Other(e.message ?: url))
        }
        when {
            !uri.isAbsolute -> throw parseError(ParseException.RelativeUrlWithoutBase("relative URL without a base: $url"))
            uri.isOpaque -> throw parseError(ParseException.RelativeUrlWithCannotBeABaseBase("cannot-be-a-base URL: $url"))
            uri.scheme in listOf("http", "https") && uri.host.isNullOrEmpty() -> throw parseError(ParseException.EmptyHost("empty host: $url"))
        }
    }

    /**
     * The error as Rust lowers a flat error: its variant's tag, as the bindings' converter writes
     * it, and then its message, which the converter reads back.
     */
    private fun parseError(e: ParseException): RustCallError {
        val tag = FfiConverterTypeParseError.lower(e).let { buf ->
            try {
                buf.asByteBuffer()!!.getInt()
            } finally {
                RustBuffer.free(buf)
            }
        }
        val message = e.message ?: ""
        val buf = RustBuffer.alloc((4 + FfiConverterString.allocationSize_I7RO_PI(message)).toULong())
        buf.asByteBuffer()!!.apply {
            putInt(tag)
            FfiConverterString.write(message, this)
        }
        return RustCallError(buf)
    }
}
