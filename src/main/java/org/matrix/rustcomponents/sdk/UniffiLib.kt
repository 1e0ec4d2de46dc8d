/*
 * The functions of the Matrix Rust SDK's native library (libmatrix_sdk_ffi) that the bindings of
 * this package call, as JNA maps them: objects and callback objects travel as Long handles,
 * everything else as bytes, numbers or RustBuffers, and a synchronous call ends with the status it
 * fills in. An async method returns the handle of a Rust future, which the poll, complete and
 * free functions of its result's family drive.
 * The bindings reach the library three ways: Kotlin as UniffiLib.INSTANCE.f(...) or as
 * UniffiLib.f(...) (the companion forwards every function to INSTANCE), the Java callback glue as
 * the UniffiLib handed to its register method. INSTANCE is loaded once, on first use, and as it
 * is loaded every callback interface registers its vtable, before any call can pass one of its
 * objects to Rust.
 * The functions are grouped in regions by the object they belong to; a new object's functions
 * (clone, free, constructors, then methods) go in its region.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Library

/**
 * Each call is dispatched by the method's name, so every name here must match the library's
 * function exactly. JNA passes the parameters by position, so their order must match the native
 * signature. The Kotlin types are JNA's carriers: Long for 64-bit values and for every object or
 * callback handle, Byte for booleans (UniFFI lowers true to 1 and false to 0), Int and Short for
 * 32- and 16-bit numbers, and RustBuffer.ByValue for serialised values.
 */
internal interface UniffiLib : Library {
    /**
     * Kotlin's by delegation makes the companion forward every UniffiLib member to
     * uniffiLibInstance, which is read once, when the companion is initialised. The first
     * UniffiLib.f(...) or INSTANCE therefore forces the top-level value: that loads the library
     * and runs all the vtable registrations at the end of the file before any forwarded call runs.
     * Later uses reuse that same object. If the load or a registration throws, the JVM reports an
     * initialisation error, and later uses of the class keep failing.
     */
    companion object : UniffiLib by uniffiLibInstance {
        /**
         * A getter over the same top-level value, so INSTANCE and the companion's forwarding reach
         * one object, and reading INSTANCE never loads the library a second time.
         */
        val INSTANCE: UniffiLib
            get() = uniffiLibInstance

        // Frees the Rust objects behind the object wrappers once these are unreachable.
        val CLEANER: UniffiCleaner = UniffiCleaner.create()
    }

    // rust buffers
    fun ffi_matrix_sdk_ffi_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Frees a buffer that the Rust side handed back. Under UniFFI's ownership rules, a buffer
     * returned by a call here belongs to the Kotlin side once it has been read, and it must come
     * back through this function exactly once. A buffer passed as an argument belongs to Rust from
     * the moment of the call, so the Kotlin side must not free it here too.
     */
    fun ffi_matrix_sdk_ffi_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit

    // rust futures: poll, complete and free for each family of results
    fun ffi_matrix_sdk_ffi_rust_future_poll_void(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long): Unit
    /**
     * An async method returns the handle of a Rust future, which is driven in three steps. First,
     * poll with a continuation callback until that callback reports the future ready. Then
     * complete it once, which yields the result (none for this family) and puts any error in the
     * status. Last, free it. For a method whose result is unit, handle h gets poll_void(h, cb,
     * data), possibly several times as cb wakes, then complete_void(h, status), then free_void(h).
     */
    fun ffi_matrix_sdk_ffi_rust_future_complete_void(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Drops the Rust future behind the handle; after this the handle must not be polled or
     * completed again. A future that is abandoned before it is ready still needs this call, or it
     * stays alive on the Rust side.
     */
    fun ffi_matrix_sdk_ffi_rust_future_free_void(handle: Long): Unit

    fun ffi_matrix_sdk_ffi_rust_future_poll_i8(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long): Unit
    /**
     * Completes a future whose result fits in one byte; async booleans come back this way, as 0 or
     * 1.
     */
    fun ffi_matrix_sdk_ffi_rust_future_complete_i8(handle: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun ffi_matrix_sdk_ffi_rust_future_free_i8(handle: Long): Unit

    fun ffi_matrix_sdk_ffi_rust_future_poll_u32(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long): Unit
    /**
     * 32-bit results arrive in a Kotlin Int that holds the same bits, so an unsigned value above
     * Int.MAX_VALUE reads as negative until it is reinterpreted. For example, 3000000000 arrives
     * as -1294967296, and toUInt() gives 3000000000 back.
     */
    fun ffi_matrix_sdk_ffi_rust_future_complete_u32(handle: Long, uniffi_out_err: UniffiRustCallStatus): Int
    fun ffi_matrix_sdk_ffi_rust_future_free_u32(handle: Long): Unit

    fun ffi_matrix_sdk_ffi_rust_future_poll_u64(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long): Unit
    /**
     * The only family here whose complete function yields a Long, the type that object handles
     * travel as in this interface.
     */
    fun ffi_matrix_sdk_ffi_rust_future_complete_u64(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun ffi_matrix_sdk_ffi_rust_future_free_u64(handle: Long): Unit

    fun ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long): Unit
    /**
     * Completes a future whose result is serialised into a buffer: strings, optional values,
     * records, lists or enums. The caller reads the buffer with the matching converter and then
     * frees it through rustbuffer_free. When the status reports an error, the error's details come
     * in the status, not in this return value.
     */
    fun ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(handle: Long): Unit

    // Client
    fun uniffi_matrix_sdk_ffi_fn_clone_mediafilehandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Each Rust object has a clone function and a free function that take a handle. clone gives a
     * second handle to the same object, and free drops one handle. The two must balance, with one
     * free for each handle made; otherwise the object is never dropped, or it is dropped while a
     * handle to it is still in use. CLEANER is there to run such frees for wrappers that become
     * unreachable.
     */
    fun uniffi_matrix_sdk_ffi_fn_free_mediafilehandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * A synchronous method: ptr is the object's handle and path is a serialised value that Rust
     * takes ownership of. The Boolean result comes back as 0 or 1, and any error is written into
     * the status instead of being returned.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_mediafilehandle_persist(ptr: Long, path: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_ffi_fn_clone_contentscanner(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_contentscanner(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_clone_passwordstrengthestimator(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_passwordstrengthestimator(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_clone_client(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_client(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Synchronous accessors like this one return a fresh buffer on each call; the caller lifts the
     * value out of it and must then free it.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_client_user_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_client_device_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_client_homeserver(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_client_session(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * No status parameter and a Long result mark an async method. The Long is the handle of a Rust
     * future, not of any object, and errors surface later, in the status passed to the complete
     * function of the result's family. Most Client methods from here on have this shape.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_client_homeserver_login_details(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_server_vendor_info(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_available_sliding_sync_versions(ptr: Long): Long
    /**
     * Four serialised arguments after ptr. Each buffer passes to Rust with the call, so the Kotlin
     * side does not free it afterwards, and a second call needs newly lowered buffers even when
     * the values are the same.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_client_login(ptr: Long, username: RustBuffer.ByValue, password: RustBuffer.ByValue, initialDeviceName: RustBuffer.ByValue, deviceId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_login_with_email(ptr: Long, email: RustBuffer.ByValue, password: RustBuffer.ByValue, initialDeviceName: RustBuffer.ByValue, deviceId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_url_for_oauth(ptr: Long, oauthConfiguration: RustBuffer.ByValue, prompt: RustBuffer.ByValue, loginHint: RustBuffer.ByValue, deviceId: RustBuffer.ByValue, additionalScopes: RustBuffer.ByValue): Long
    /**
     * authorizationData is the handle of a Rust object rather than a serialised value, so the
     * wrapper it comes from must still hold a live handle when this is called.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_client_abort_oauth_auth(ptr: Long, authorizationData: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_login_with_oauth_callback(ptr: Long, callbackUrl: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_start_sso_login(ptr: Long, redirectUrl: RustBuffer.ByValue, idpId: RustBuffer.ByValue): Long
    /**
     * Synchronous and with a status, unlike most of its neighbours. It returns the new handler's
     * handle directly, and that handle becomes the caller's to free. On error the status is set,
     * and the returned Long is not used.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_client_new_login_with_qr_code_handler(ptr: Long, oauthConfiguration: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_new_grant_login_with_qr_code_handler(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_logout(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_set_delegate(ptr: Long, delegate: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * encryption, sync_service and room_directory_search are synchronous and return a new object
     * handle on each call. Calling one twice yields two handles, and each must be freed on its
     * own.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_client_encryption(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_sync_service(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_room_directory_search(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Unlike the accessors just above, this one is async: the object handle arrives only through
     * the future's complete call.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_client_get_session_verification_controller(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_notification_client(ptr: Long, processSetup: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_get_notification_settings(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_space_service(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_enable_send_queue_upload_progress(ptr: Long, enable: Byte, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_client_get_room(ptr: Long, roomId: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_client_create_room(ptr: Long, request: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_join_room_by_id(ptr: Long, roomId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_get_room_preview_from_room_id(ptr: Long, roomId: RustBuffer.ByValue, viaServers: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_get_room_preview_from_room_alias(ptr: Long, roomAlias: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_join_room_by_id_or_alias(ptr: Long, roomIdOrAlias: RustBuffer.ByValue, serverNames: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_knock(ptr: Long, roomIdOrAlias: RustBuffer.ByValue, reason: RustBuffer.ByValue, serverNames: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_await_room_remote_echo(ptr: Long, roomId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_mark_all_rooms_as_read(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_display_name(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_set_display_name(ptr: Long, name: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_avatar_url(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_cached_avatar_url(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_set_avatar_url(ptr: Long, url: RustBuffer.ByValue): Long
    /**
     * listener is a callback handle from the Kotlin side's handle map, which is odd and never 0;
     * it is not a Rust object handle. Rust can call it only through the ProfileListener vtable.
     * That vtable is registered while the library loads, before this function can be reached.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_client_subscribe_to_own_profile(ptr: Long, listener: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_get_profile(ptr: Long, userId: RustBuffer.ByValue): Long
    /**
     * limit crosses as a 64-bit Long, alongside the serialised search term.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_client_search_users(ptr: Long, searchTerm: RustBuffer.ByValue, limit: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_is_user_status_supported(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_ignore_user(ptr: Long, userId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_unignore_user(ptr: Long, userId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_account_data(ptr: Long, eventType: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_set_account_data(ptr: Long, eventType: RustBuffer.ByValue, content: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_add_recent_emoji(ptr: Long, emoji: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_get_recent_emojis(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_account_url(ptr: Long, action: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_set_invite_avatars_display_policy(ptr: Long, policy: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_set_media_preview_display_policy(ptr: Long, policy: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_set_content_scanner(ptr: Long, scanner: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_upload_media(ptr: Long, mimeType: RustBuffer.ByValue, data: RustBuffer.ByValue, progressWatcher: RustBuffer.ByValue): Long
    /**
     * mediaSource is the handle of a MediaSource object (its clone, free and constructors are
     * further down), so its wrapper must still be alive for the call.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_client_get_media_content(ptr: Long, mediaSource: Long): Long
    /**
     * width and height cross as 64-bit Longs after the MediaSource handle; JNA passes them by
     * position, so their order must stay as declared.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_client_get_media_thumbnail(ptr: Long, mediaSource: Long, width: Long, height: Long): Long
    /**
     * useCache is a Byte boolean. filename, mimeType and tempDir are separate serialised buffers,
     * and each is consumed by the call.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_client_get_media_file(ptr: Long, mediaSource: Long, filename: RustBuffer.ByValue, mimeType: RustBuffer.ByValue, useCache: Byte, tempDir: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_get_max_media_upload_size(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_get_url_preview(ptr: Long, url: RustBuffer.ByValue, ts: RustBuffer.ByValue): Long
    /**
     * Seven arguments after ptr, with append the only Byte boolean. They keep exactly this order
     * because JNA matches them to the native parameters by position, not by name.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_client_set_pusher(ptr: Long, identifiers: RustBuffer.ByValue, kind: RustBuffer.ByValue, appDisplayName: RustBuffer.ByValue, deviceDisplayName: RustBuffer.ByValue, profileTag: RustBuffer.ByValue, lang: RustBuffer.ByValue, append: Byte): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_delete_pusher(ptr: Long, identifiers: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_send_encrypted_to_device_message(ptr: Long, eventType: RustBuffer.ByValue, recipients: RustBuffer.ByValue, content: RustBuffer.ByValue): Long

    // Client builder and login
    fun uniffi_matrix_sdk_ffi_fn_clone_homeserverlogindetails(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_homeserverlogindetails(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_homeserverlogindetails_supports_oauth_login(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_ffi_fn_method_homeserverlogindetails_supports_sso_login(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_ffi_fn_clone_ssohandler(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_ssohandler(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_ssohandler_url(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_ssohandler_finish(ptr: Long, callbackUrl: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_clone_loginwithqrcodehandler(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_loginwithqrcodehandler(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Synchronous, with two handles besides ptr. qrCodeData is a QrCodeData object's handle
     * (clone, free and constructor below), and progressListener is a callback handle that Rust
     * reports through. The result is a new object handle, or an error in the status.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_loginwithqrcodehandler_scan(ptr: Long, qrCodeData: Long, progressListener: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_clone_loginwithqrcodetask(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_loginwithqrcodetask(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * The waiting is async: the Long is a future handle, driven like the others through the poll,
     * complete and free functions of its result's family, while cancel below is a plain
     * synchronous call.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_loginwithqrcodetask_wait(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_loginwithqrcodetask_cancel(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_clone_grantloginwithqrcodehandler(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_grantloginwithqrcodehandler(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_grantloginwithqrcodehandler_generate(ptr: Long, progressListener: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_grantloginwithqrcodehandler_scan(ptr: Long, qrCodeData: Long, progressListener: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_clone_grantloginwithqrcodetask(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_grantloginwithqrcodetask(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_grantloginwithqrcodetask_wait(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_grantloginwithqrcodetask_cancel(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_clone_checkcodesender(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_checkcodesender(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * code crosses as a single Byte, which holds the same eight bits whether the Kotlin side
     * treats it as signed or unsigned. For example, 200 is passed as (-56).toByte().
     */
    fun uniffi_matrix_sdk_ffi_fn_method_checkcodesender_send(ptr: Long, code: Byte): Long
    fun uniffi_matrix_sdk_ffi_fn_clone_sqlitestorebuilder(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_sqlitestorebuilder(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_clone_qrcodedata(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_qrcodedata(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_qrcodedata_server_name(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_qrcodedata_base_url(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * A constructor takes no ptr and returns the new object's handle. The bytes buffer is consumed
     * by the call. If parsing fails, the status carries the error and the returned Long is not a
     * usable handle.
     */
    fun uniffi_matrix_sdk_ffi_fn_constructor_qrcodedata_from_bytes(bytes: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_qrcodedata_intent(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_qrcodedata_to_bytes(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_clone_clientbuilder(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_clientbuilder(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * The only parameter is the status; the new builder's handle comes back as the result.
     */
    fun uniffi_matrix_sdk_ffi_fn_constructor_clientbuilder_new(uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Builder steps are synchronous and return a Long handle for the builder that the step
     * produces, and the next step is called on that handle. The handle passed as ptr and the one
     * returned each count separately when clones and frees are balanced.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_server_name_or_homeserver_url(ptr: Long, serverNameOrUrl: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_sliding_sync_version_builder(ptr: Long, versionBuilder: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * build is async, unlike the synchronous steps around it: it returns a future handle, and the
     * built object's handle comes out of that future's complete call.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_build(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_session_paths(ptr: Long, dataPath: RustBuffer.ByValue, cachePath: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_session_passphrase(ptr: Long, passphrase: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_user_agent(ptr: Long, userAgent: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_restore_session(ptr: Long, session: RustBuffer.ByValue): Long

    // Room
    fun uniffi_matrix_sdk_ffi_fn_clone_room(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * As with every object, free drops one handle; the room stays alive on the Rust side while
     * other handles to it remain.
     */
    fun uniffi_matrix_sdk_ffi_fn_free_room(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_room_active_human_member_ids(ptr: Long): Long
    /**
     * Same shape as the method above, both async and taking only ptr.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_room_active_human_member_ids_no_sync(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_apply_power_level_changes(ptr: Long, changes: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_ban_user(ptr: Long, userId: RustBuffer.ByValue, reason: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_clear_composer_draft(ptr: Long, threadRoot: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_decline_call(ptr: Long, rtcNotificationEventId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_discard_room_key(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_edit(ptr: Long, eventId: RustBuffer.ByValue, newContent: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_enable_encryption(ptr: Long): Long
    /**
     * Synchronous and returning Unit, so the status is the only outcome to check; enable is 1 for
     * true or 0 for false.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_room_enable_send_queue(ptr: Long, enable: Byte, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_room_get_power_levels(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_room_join(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_latest_encryption_state(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_latest_event(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_leave(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_load_composer_draft(ptr: Long, threadRoot: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_mark_as_read(ptr: Long, receiptType: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_matrix_to_event_permalink(ptr: Long, eventId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_matrix_to_permalink(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_members(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_members_no_sync(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_preview_room(ptr: Long, via: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_publish_room_alias_in_room_directory(ptr: Long, alias: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_redact(ptr: Long, eventId: RustBuffer.ByValue, reason: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_remove_avatar(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_remove_room_alias_from_room_directory(ptr: Long, alias: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_report_content(ptr: Long, eventId: RustBuffer.ByValue, score: RustBuffer.ByValue, reason: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_report_room(ptr: Long, reason: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_room_info(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_save_composer_draft(ptr: Long, draft: RustBuffer.ByValue, threadRoot: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_search_service(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_send_raw(ptr: Long, eventType: RustBuffer.ByValue, content: RustBuffer.ByValue): Long
    /**
     * isFavourite is a Byte boolean and tagOrder a serialised value; set_is_low_priority below has
     * the same shape.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_room_set_is_favourite(ptr: Long, isFavourite: Byte, tagOrder: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_set_is_low_priority(ptr: Long, isLowPriority: Byte, tagOrder: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_set_unread_flag(ptr: Long, newValue: Byte): Long
    /**
     * Synchronous subscriptions take a callback handle and return an object handle at once. The
     * listener's vtable is registered while the library loads: CallDeclineListener,
     * RoomInfoListener and TypingNotificationsListener for the three here.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_call_decline_events(ptr: Long, rtcNotificationEventId: RustBuffer.ByValue, listener: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_room_info_updates(ptr: Long, listener: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Rust reports to this listener through the TypingNotificationsListener vtable's call slot,
     * whose argument is the lowered list of typing user ids.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_typing_notifications(ptr: Long, listener: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_timeline(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_timeline_with_configuration(ptr: Long, configuration: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_typing_notice(ptr: Long, isTyping: Byte): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_set_name(ptr: Long, name: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_set_topic(ptr: Long, topic: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_invite_user_by_id(ptr: Long, userId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_upload_avatar(ptr: Long, mimeType: RustBuffer.ByValue, data: RustBuffer.ByValue, mediaInfo: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_room_kick_user(ptr: Long, userId: RustBuffer.ByValue, reason: RustBuffer.ByValue): Long

    fun uniffi_matrix_sdk_ffi_fn_clone_roommembersiterator(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_roommembersiterator(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit

    fun uniffi_matrix_sdk_ffi_fn_clone_roompowerlevels(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_roompowerlevels(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Power level checks are synchronous and return one Byte boolean each. The two that ask about
     * a given message or state event kind take it as a serialised buffer.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_ban(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_invite(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_kick(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_pin_unpin(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_redact_other(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_send_message(ptr: Long, message: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_send_state(ptr: Long, stateEvent: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_trigger_room_notification(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte

    // Room list and sync
    fun uniffi_matrix_sdk_ffi_fn_clone_roomlist(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_roomlist(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * pageSize is a 32-bit Int and listener a callback handle, here for RoomListEntriesListener.
     * The call is synchronous and returns an object handle, or sets the status.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_roomlist_entries_with_dynamic_adapters(ptr: Long, pageSize: Int, listener: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Takes a callback handle yet returns a buffer, synchronously; the caller lifts that buffer
     * and frees it as with other buffer results.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_roomlist_loading_state(ptr: Long, listener: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_matrix_sdk_ffi_fn_clone_roomlistdynamicentriescontroller(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_roomlistdynamicentriescontroller(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * set_filter reports its outcome as a Byte boolean, separate from any error in the status.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_roomlistdynamicentriescontroller_set_filter(ptr: Long, kind: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte

    fun uniffi_matrix_sdk_ffi_fn_clone_roomlistentrieswithdynamicadaptersresult(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_roomlistentrieswithdynamicadaptersresult(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_roomlistentrieswithdynamicadaptersresult_controller(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_roomlistentrieswithdynamicadaptersresult_entries_stream(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Long

    fun uniffi_matrix_sdk_ffi_fn_clone_roomlistservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_roomlistservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_roomlistservice_all_rooms(ptr: Long): Long
    /**
     * Synchronous, with a status: it returns an object handle for the given room id, or sets the
     * status when it fails.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_roomlistservice_room(ptr: Long, roomId: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_roomlistservice_set_room_subscriptions(ptr: Long, roomIds: RustBuffer.ByValue): Long
    /**
     * The two delays are 32-bit Ints in milliseconds, as their names state. listener is a
     * RoomListServiceSyncIndicatorListener callback handle. The returned Long is an object handle,
     * returned synchronously.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_roomlistservice_sync_indicator(ptr: Long, delayBeforeShowingInMs: Int, delayBeforeHidingInMs: Int, listener: Long, uniffi_out_err: UniffiRustCallStatus): Long

    fun uniffi_matrix_sdk_ffi_fn_clone_syncservicebuilder(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_syncservicebuilder(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * finish is async; the builder's own handle still needs its free, like any other handle.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_syncservicebuilder_finish(ptr: Long): Long

    fun uniffi_matrix_sdk_ffi_fn_clone_taskhandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_taskhandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * A synchronous cancel with no result; the task handle itself still has to be freed through
     * free_taskhandle.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_taskhandle_cancel(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Unit

    // Timeline
    fun uniffi_matrix_sdk_ffi_fn_clone_timeline(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_timeline(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * An async subscription: the listener handle goes in with the call, and the Long returned is
     * the future's handle. Updates reach the Kotlin listener through the TimelineListener vtable's
     * onUpdate slot, with the diff as a buffer.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_add_listener(ptr: Long, listener: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_subscribe_to_back_pagination_status(ptr: Long, listener: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_fetch_members(ptr: Long): Long
    /**
     * numEvents crosses as a 16-bit Short, so only 0 to 32767 keep their sign in Kotlin. For
     * example, 40000 arrives in the Short as -25536, with the same bits.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_paginate_backwards(ptr: Long, numEvents: Short): Long
    /**
     * msg is the handle of a message content object, such as those that the markdown functions
     * near the end of the file return.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_send(ptr: Long, msg: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_send_reply(ptr: Long, msg: Long, eventId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_send_with_extra_content(ptr: Long, msg: Long, extraContentJson: RustBuffer.ByValue): Long
    /**
     * Both arguments here are buffers, unlike Room's edit, which takes the new content as an
     * object handle.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_edit(ptr: Long, eventOrTransactionId: RustBuffer.ByValue, newContent: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_edit_with_attachment(ptr: Long, eventOrTransactionId: RustBuffer.ByValue, attachment: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_edit_revisions(ptr: Long, eventId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_toggle_reaction(ptr: Long, itemId: RustBuffer.ByValue, key: RustBuffer.ByValue): Long
    /**
     * maxSelections is a single Byte; question, answers and pollKind are serialised buffers,
     * passed in this order.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_create_poll(ptr: Long, question: RustBuffer.ByValue, answers: RustBuffer.ByValue, maxSelections: Byte, pollKind: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_end_poll(ptr: Long, pollStartEventId: RustBuffer.ByValue, text: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_send_poll_response(ptr: Long, pollStartEventId: RustBuffer.ByValue, answers: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_send_location(ptr: Long, body: RustBuffer.ByValue, geoUri: RustBuffer.ByValue, description: RustBuffer.ByValue, assetType: RustBuffer.ByValue, repliedToEventId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_send_read_receipt(ptr: Long, receiptType: RustBuffer.ByValue, eventId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_mark_as_read(ptr: Long, receiptType: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_redact_event(ptr: Long, eventOrTransactionId: RustBuffer.ByValue, reason: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_fetch_details_for_event(ptr: Long, eventId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_get_event_timeline_item_by_event_id(ptr: Long, eventId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_pin_event(ptr: Long, eventId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_unpin_event(ptr: Long, eventId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_abort_send(ptr: Long, transactionId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_retry_send(ptr: Long, transactionId: RustBuffer.ByValue): Long
    /**
     * The four media senders in this region are synchronous and take a status: each returns an
     * object handle straight away instead of a future handle.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_send_image(ptr: Long, params: RustBuffer.ByValue, thumbnailSource: RustBuffer.ByValue, imageInfo: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_send_video(ptr: Long, params: RustBuffer.ByValue, thumbnailSource: RustBuffer.ByValue, videoInfo: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_send_audio(ptr: Long, params: RustBuffer.ByValue, audioInfo: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_send_file(ptr: Long, params: RustBuffer.ByValue, fileInfo: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long

    fun uniffi_matrix_sdk_ffi_fn_clone_timelineitem(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_timelineitem(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_timelineitem_as_event(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_timelineitem_as_virtual(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_timelineitem_unique_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_matrix_sdk_ffi_fn_clone_inreplytodetails(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_inreplytodetails(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_inreplytodetails_event_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_inreplytodetails_event(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_matrix_sdk_ffi_fn_clone_threadsummary(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_threadsummary(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * num_replies is a synchronous 64-bit Long.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_threadsummary_num_replies(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_threadsummary_latest_event(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_matrix_sdk_ffi_fn_clone_sendhandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_sendhandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_sendhandle_abort(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_sendhandle_try_resend(ptr: Long): Long

    fun uniffi_matrix_sdk_ffi_fn_clone_sendattachmentjoinhandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_sendattachmentjoinhandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * join is async, so waiting for the attachment happens through the future and does not block
     * the calling thread.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_sendattachmentjoinhandle_join(ptr: Long): Long

    fun uniffi_matrix_sdk_ffi_fn_clone_roommessageeventcontentwithoutrelation(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_roommessageeventcontentwithoutrelation(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_roommessageeventcontentwithoutrelation_with_mentions(ptr: Long, mentions: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long

    fun uniffi_matrix_sdk_ffi_fn_clone_span(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_span(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit

    fun uniffi_matrix_sdk_ffi_fn_clone_timelineevent(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_timelineevent(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_timelineevent_content(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_timelineevent_event_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_timelineevent_sender_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_timelineevent_thread_root_event_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * timestamp is a synchronous 64-bit Long, read with its status.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_timelineevent_timestamp(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Long

    fun uniffi_matrix_sdk_ffi_fn_clone_lazytimelineitemprovider(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_lazytimelineitemprovider(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_lazytimelineitemprovider_contains_only_emojis(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_ffi_fn_method_lazytimelineitemprovider_debug_info(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_lazytimelineitemprovider_get_send_handle(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * strict is a Byte boolean; the shields come back as a serialised buffer.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_lazytimelineitemprovider_get_shields(ptr: Long, strict: Byte, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_lazytimelineitemprovider_latest_json(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    // other objects
    fun uniffi_matrix_sdk_ffi_fn_clone_continuationmessagesender(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_continuationmessagesender(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_continuationmessagesender_cancel(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_continuationmessagesender_confirm(ptr: Long): Long

    fun uniffi_matrix_sdk_ffi_fn_clone_homeservercapabilities(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_homeservercapabilities(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Each capability query is async and takes only ptr, so even a yes/no answer is read from a
     * future.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_avatar(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_displayname(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_password(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_thirdparty_ids(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_get_login_token(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_extended_profile_fields(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_forgets_room_when_leaving(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_refresh(ptr: Long): Long

    fun uniffi_matrix_sdk_ffi_fn_clone_mediasource(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_mediasource(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Two constructors with no ptr: each takes one serialised value and returns the new
     * MediaSource handle, or sets the status on failure.
     */
    fun uniffi_matrix_sdk_ffi_fn_constructor_mediasource_from_json(json: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_constructor_mediasource_from_url(url: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_mediasource_to_json(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_mediasource_url(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_matrix_sdk_ffi_fn_clone_roomdirectorysearch(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_roomdirectorysearch(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_is_at_last_page(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_loaded_pages(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_next_page(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_results(ptr: Long, listener: Long): Long
    /**
     * batchSize is a 32-bit Int between the two serialised arguments; since JNA passes them by
     * position, their order must stay as declared.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_search(ptr: Long, filter: RustBuffer.ByValue, batchSize: Int, viaServerName: RustBuffer.ByValue): Long

    fun uniffi_matrix_sdk_ffi_fn_clone_roompreview(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_roompreview(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_roompreview_forget(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_roompreview_info(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_roompreview_inviter(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_roompreview_leave(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_roompreview_own_membership_details(ptr: Long): Long

    fun uniffi_matrix_sdk_ffi_fn_clone_searchservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_searchservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_searchservice_paginate(ptr: Long): Long
    // The state is a matrix_sdk_ui type, so it comes in that crate's RustBuffer, which that
    // crate's converter lifts.
    fun uniffi_matrix_sdk_ffi_fn_method_searchservice_pagination_state(ptr: Long, uniffi_out_err: UniffiRustCallStatus): uniffi.matrix_sdk_ui.RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_searchservice_set_query(ptr: Long, query: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_searchservice_subscribe_to_pagination_state_updates(ptr: Long, listener: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_searchservice_subscribe_to_results(ptr: Long, listener: Long): Long

    fun uniffi_matrix_sdk_ffi_fn_clone_spaceroomlist(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_spaceroomlist(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_paginate(ptr: Long): Long
    // The state is a matrix_sdk_ui type, so it comes in that crate's RustBuffer, which that
    // crate's converter lifts.
    fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_pagination_state(ptr: Long, uniffi_out_err: UniffiRustCallStatus): uniffi.matrix_sdk_ui.RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_reset(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_rooms(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_space(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_subscribe_to_pagination_state_updates(ptr: Long, listener: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * The only async subscription in this region: the listener handle is passed in, and the result
     * comes through a future. The two subscriptions on either side are synchronous.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_subscribe_to_room_update(ptr: Long, listener: Long): Long
    /**
     * This listener receives updates through the SpaceRoomListSpaceListener vtable's onUpdate
     * slot, with the space as a buffer.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_subscribe_to_space_updates(ptr: Long, listener: Long, uniffi_out_err: UniffiRustCallStatus): Long

    fun uniffi_matrix_sdk_ffi_fn_clone_syncservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_syncservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_syncservice_expire_sessions(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_syncservice_room_list_service(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_syncservice_start(ptr: Long): Long
    /**
     * state takes a SyncServiceStateObserver callback handle, which Rust calls through its
     * onUpdate slot with the state as a buffer. The result is an object handle, returned
     * synchronously.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_syncservice_state(ptr: Long, listener: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_syncservice_stop(ptr: Long): Long

    // Encryption and verification
    fun uniffi_matrix_sdk_ffi_fn_clone_encryption(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_encryption(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Reads the current backup state synchronously as a buffer. The listener variant below takes a
     * BackupStateListener callback handle and returns an object handle.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_backup_state(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_backup_state_listener(ptr: Long, listener: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_backup_exists_on_server(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_create_dehydrated_device(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_curve25519_key(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_delete_dehydrated_device(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_disable_recovery(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_ed25519_key(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_enable_backups(ptr: Long): Long
    /**
     * waitForBackupsToUpload is a Byte boolean, passphrase is serialised, and progressListener is
     * an EnableRecoveryProgressListener callback handle, all passed with the async call.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_enable_recovery(ptr: Long, waitForBackupsToUpload: Byte, passphrase: RustBuffer.ByValue, progressListener: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_has_devices_to_verify_against(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_import_secrets_bundle(ptr: Long, secretsBundle: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_is_dehydrated(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_is_last_device(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_recover(ptr: Long, recoveryKey: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_recover_and_fix_backup(ptr: Long, recoveryKey: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_recover_and_reset(ptr: Long, oldRecoveryKey: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_recovery_state(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_recovery_state_listener(ptr: Long, listener: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_reset_identity(ptr: Long): Long
    /**
     * fallbackToServer is a Byte boolean; userId is serialised.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_user_identity(ptr: Long, userId: RustBuffer.ByValue, fallbackToServer: Byte): Long
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_verification_state(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_verification_state_listener(ptr: Long, listener: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_wait_for_e2ee_initialization_tasks(ptr: Long): Long

    fun uniffi_matrix_sdk_ffi_fn_clone_useridentity(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_useridentity(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * is_verified is synchronous and returns a Byte boolean.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_useridentity_is_verified(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte

    fun uniffi_matrix_sdk_ffi_fn_clone_identityresethandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_identityresethandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_identityresethandle_auth_type(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * auth is serialised; reset is async, so its outcome comes from the future.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_identityresethandle_reset(ptr: Long, auth: RustBuffer.ByValue): Long

    fun uniffi_matrix_sdk_ffi_fn_clone_sessionverificationcontroller(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_sessionverificationcontroller(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_accept_verification_request(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_acknowledge_verification_request(ptr: Long, senderId: RustBuffer.ByValue, flowId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_approve_verification(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_cancel_verification(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_decline_verification(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_request_device_verification(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_request_user_verification(ptr: Long, userId: RustBuffer.ByValue): Long
    /**
     * Synchronous and returning Unit. The delegate crosses in a buffer, not as a bare Long like
     * the listener handles elsewhere. Once it is set, Rust calls it through the
     * SessionVerificationControllerDelegate vtable, whose didCancel and didFinish slots take only
     * the handle, the return pointer and the status.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_set_delegate(ptr: Long, delegate: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_start_sas_verification(ptr: Long): Long

    fun uniffi_matrix_sdk_ffi_fn_clone_sessionverificationemoji(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_sessionverificationemoji(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationemoji_description(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationemoji_symbol(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    // Notifications
    fun uniffi_matrix_sdk_ffi_fn_clone_notificationsettings(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_notificationsettings(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_can_homeserver_push_encrypted_event_to_device(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_can_push_encrypted_event_to_device(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_contains_keywords_rules(ptr: Long): Long
    /**
     * isEncrypted and isOneToOne are two Byte booleans. get_room_notification_settings and
     * set_default_room_notification_mode below take the same pair in the same order.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_default_room_notification_mode(ptr: Long, isEncrypted: Byte, isOneToOne: Byte): Long
    fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_raw_push_rules(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_room_notification_settings(ptr: Long, roomId: RustBuffer.ByValue, isEncrypted: Byte, isOneToOne: Byte): Long
    fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_rooms_with_user_defined_rules(ptr: Long, enabled: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_user_defined_room_notification_mode(ptr: Long, roomId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_is_invite_for_me_enabled(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_is_user_mention_enabled(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_restore_default_room_notification_mode(ptr: Long, roomId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_room_notification_mode(ptr: Long, roomId: RustBuffer.ByValue, mode: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_default_room_notification_mode(ptr: Long, isEncrypted: Byte, isOneToOne: Byte, mode: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_invite_for_me_enabled(ptr: Long, enabled: Byte): Long
    fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_user_mention_enabled(ptr: Long, enabled: Byte): Long

    fun uniffi_matrix_sdk_ffi_fn_clone_notificationclient(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_notificationclient(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * roomId and eventId are both serialised; the call is async.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_notificationclient_get_notification(ptr: Long, roomId: RustBuffer.ByValue, eventId: RustBuffer.ByValue): Long

    // Spaces
    fun uniffi_matrix_sdk_ffi_fn_clone_spaceservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_spaceservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * spaceId is serialised; the call is async and takes no status.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_space_room_list(ptr: Long, spaceId: RustBuffer.ByValue): Long

    fun uniffi_matrix_sdk_ffi_fn_clone_leavespacehandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_leavespacehandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit

    // Widgets and calls
    fun uniffi_matrix_sdk_ffi_fn_clone_widgetdriver(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_widgetdriver(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Both arguments are handles: room is a Room object's handle, and capabilitiesProvider is a
     * callback handle. While the driver runs, Rust can ask the provider through its async
     * acquireCapabilities slot, passing a completion. The Kotlin side calls that completion once,
     * with a structure holding the returned buffer and the status.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_widgetdriver_run(ptr: Long, room: Long, capabilitiesProvider: Long): Long

    fun uniffi_matrix_sdk_ffi_fn_clone_widgetdriverhandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_widgetdriverhandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * recv is async, so each message is read from its own future; send below is synchronous.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_widgetdriverhandle_recv(ptr: Long): Long
    /**
     * send is synchronous and reports with a Byte boolean, apart from any error in the status.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_widgetdriverhandle_send(ptr: Long, msg: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte

    // free functions: client
    fun uniffi_matrix_sdk_ffi_fn_func_init_platform(config: RustBuffer.ByValue, useLightweightTokioRuntime: Byte, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * A free function: no ptr, one serialised uri in, a serialised result out.
     */
    fun uniffi_matrix_sdk_ffi_fn_func_parse_matrix_entity_from(uri: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    // free functions: timeline
    fun uniffi_matrix_sdk_ffi_fn_func_content_without_relation_from_message(message: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * These return the handle of a new content object, the kind that the timeline's send methods
     * take as msg.
     */
    fun uniffi_matrix_sdk_ffi_fn_func_message_event_content_from_markdown(md: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_func_message_event_content_from_markdown_as_emote(md: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long

    // free functions: widgets and calls
    fun uniffi_matrix_sdk_ffi_fn_func_generate_webview_url(widget_settings: RustBuffer.ByValue, room: Long, props: RustBuffer.ByValue): Long
    /**
     * Two serialised ids in and a serialised result out, synchronously.
     */
    fun uniffi_matrix_sdk_ffi_fn_func_get_element_call_required_permissions(own_user_id: RustBuffer.ByValue, own_device_id: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_func_make_widget_driver(settings: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    // The call widget's properties and configuration are matrix_sdk types; they cross in this
    // crate's buffers, which their converters share.
    fun uniffi_matrix_sdk_ffi_fn_func_new_virtual_element_call_widget(props: RustBuffer.ByValue, config: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    // callback vtables
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_grantgeneratedqrloginprogresslistener(vtable: UniffiVTableCallbackInterfaceGrantGeneratedQrLoginProgressListener.UniffiByValue): Unit
    /**
     * Installs one callback interface's vtable, passed by value as a JNA structure. These
     * functions are called from the registrations at the end of this file, so each runs while the
     * library loads.
     */
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_grantqrloginprogresslistener(vtable: UniffiVTableCallbackInterfaceGrantQrLoginProgressListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_identitystatuschangelistener(vtable: UniffiVTableCallbackInterfaceIdentityStatusChangeListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_ignoreduserslistener(vtable: UniffiVTableCallbackInterfaceIgnoredUsersListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_knockrequestslistener(vtable: UniffiVTableCallbackInterfaceKnockRequestsListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_livelocationslistener(vtable: UniffiVTableCallbackInterfaceLiveLocationsListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_mediapreviewconfiglistener(vtable: UniffiVTableCallbackInterfaceMediaPreviewConfigListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_notificationsettingsdelegate(vtable: UniffiVTableCallbackInterfaceNotificationSettingsDelegate.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomlistloadingstatelistener(vtable: UniffiVTableCallbackInterfaceRoomListLoadingStateListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomlistservicestatelistener(vtable: UniffiVTableCallbackInterfaceRoomListServiceStateListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomlistservicesyncindicatorlistener(vtable: UniffiVTableCallbackInterfaceRoomListServiceSyncIndicatorListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roommessagelikeeventslistener(vtable: UniffiVTableCallbackInterfaceRoomMessageLikeEventsListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_sendqueueroomerrorlistener(vtable: UniffiVTableCallbackInterfaceSendQueueRoomErrorListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_sendqueueroomupdatelistener(vtable: UniffiVTableCallbackInterfaceSendQueueRoomUpdateListener.UniffiByValue): Unit
    /**
     * This vtable holds the onUpdate slot through which Rust reports a space room list's rooms.
     */
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceroomlistentrieslistener(vtable: UniffiVTableCallbackInterfaceSpaceRoomListEntriesListener.UniffiByValue): Unit
    /**
     * Its onUpdate slot receives the pagination state in the matrix_sdk_ui crate's RustBuffer, not
     * in this crate's.
     */
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceroomlistpaginationstatelistener(vtable: UniffiVTableCallbackInterfaceSpaceRoomListPaginationStateListener.UniffiByValue): Unit
    /**
     * Its acquireCapabilities slot is async. It hands back, through uniffiOutReturn, the handle
     * and callback that Rust uses to drop the running call.
     */
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_widgetcapabilitiesprovider(vtable: UniffiVTableCallbackInterfaceWidgetCapabilitiesProvider.UniffiByValue): Unit

    // callback vtables: client
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_clientdelegate(vtable: UniffiVTableCallbackInterfaceClientDelegate.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_profilelistener(vtable: UniffiVTableCallbackInterfaceProfileListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_qrloginprogresslistener(vtable: UniffiVTableCallbackInterfaceQrLoginProgressListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_progresswatcher(vtable: UniffiVTableCallbackInterfaceProgressWatcher.UniffiByValue): Unit

    // callback vtables: room
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomdirectorysearchentrieslistener(vtable: UniffiVTableCallbackInterfaceRoomDirectorySearchEntriesListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roominfolistener(vtable: UniffiVTableCallbackInterfaceRoomInfoListener.UniffiByValue): Unit
    /**
     * Carries the call slot that takes the lowered list of typing user ids.
     */
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_typingnotificationslistener(vtable: UniffiVTableCallbackInterfaceTypingNotificationsListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomlistentrieslistener(vtable: UniffiVTableCallbackInterfaceRoomListEntriesListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_searchservicepaginationstatelistener(vtable: UniffiVTableCallbackInterfaceSearchServicePaginationStateListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_searchserviceresultslistener(vtable: UniffiVTableCallbackInterfaceSearchServiceResultsListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_syncservicestateobserver(vtable: UniffiVTableCallbackInterfaceSyncServiceStateObserver.UniffiByValue): Unit

    // callback vtables: timeline
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_paginationstatuslistener(vtable: UniffiVTableCallbackInterfacePaginationStatusListener.UniffiByValue): Unit
    /**
     * Carries the onUpdate slot through which timeline diffs reach the Kotlin listener.
     */
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_timelinelistener(vtable: UniffiVTableCallbackInterfaceTimelineListener.UniffiByValue): Unit

    // callback vtables: encryption, notifications, spaces, widgets
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_backupstatelistener(vtable: UniffiVTableCallbackInterfaceBackupStateListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_backupsteadystatelistener(vtable: UniffiVTableCallbackInterfaceBackupSteadyStateListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_calldeclinelistener(vtable: UniffiVTableCallbackInterfaceCallDeclineListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_enablerecoveryprogresslistener(vtable: UniffiVTableCallbackInterfaceEnableRecoveryProgressListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_recoverystatelistener(vtable: UniffiVTableCallbackInterfaceRecoveryStateListener.UniffiByValue): Unit
    /**
     * Carries the delegate's slots, among them didCancel and didFinish.
     */
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_sessionverificationcontrollerdelegate(vtable: UniffiVTableCallbackInterfaceSessionVerificationControllerDelegate.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceroomlistspacelistener(vtable: UniffiVTableCallbackInterfaceSpaceRoomListSpaceListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_verificationstatelistener(vtable: UniffiVTableCallbackInterfaceVerificationStateListener.UniffiByValue): Unit
}

// The library, apart from the companion that forwards to it: a companion cannot name the object
// it delegates to.
private val uniffiLibInstance: UniffiLib = loadIndirect<UniffiLib>("matrix_sdk_ffi").also { lib ->
    // callback vtables: each callback interface registers its vtable here, one line each, e.g.
    // uniffiCallbackInterfaceKnockRequestsListener.INSTANCE.`register$sdk_android_release`(lib)

    // client
    uniffiCallbackInterfaceGrantQrLoginProgressListener.INSTANCE.`register$sdk_android_release`(lib)
    // Each registration hands lib to one callback interface, which passes its vtable to the
    // matching init function above. These run inside also, before uniffiLibInstance is assigned,
    // so no caller can reach the library, or hand Rust a listener handle, before all of them are
    // done.
    uniffiCallbackInterfaceIgnoredUsersListener.INSTANCE.`register$sdk_android_release`(lib)
    // Interfaces registered through register(lib) are called directly, while the others are
    // reached through INSTANCE and their longer method name. The call shape of each line has to
    // stay as its interface declares it.
    uniffiCallbackInterfaceClientDelegate.register(lib)
    uniffiCallbackInterfaceQrLoginProgressListener.register(lib)
    uniffiCallbackInterfaceGrantGeneratedQrLoginProgressListener.INSTANCE.`register$sdk_android_release`(lib)
    uniffiCallbackInterfaceProfileListener.register(lib)
    uniffiCallbackInterfaceProgressWatcher.register(lib)

    // room
    uniffiCallbackInterfaceKnockRequestsListener.INSTANCE.`register$sdk_android_release`(lib)
    uniffiCallbackInterfaceRoomListLoadingStateListener.INSTANCE.`register$sdk_android_release`(lib)
    uniffiCallbackInterfaceRoomListServiceStateListener.INSTANCE.`register$sdk_android_release`(lib)
    uniffiCallbackInterfaceRoomListServiceSyncIndicatorListener.INSTANCE.`register$sdk_android_release`(lib)
    uniffiCallbackInterfaceSendQueueRoomUpdateListener.INSTANCE.`register$sdk_android_release`(lib)
    uniffiCallbackInterfaceRoomDirectorySearchEntriesListener.register(lib)
    uniffiCallbackInterfaceSearchServicePaginationStateListener.register(lib)
    uniffiCallbackInterfaceSearchServiceResultsListener.register(lib)
    // Installs the vtable that the sync service's state subscription calls through.
    uniffiCallbackInterfaceSyncServiceStateObserver.register(lib)
    uniffiCallbackInterfaceRoomMessageLikeEventsListener.INSTANCE.`register$sdk_android_release`(lib)
    uniffiCallbackInterfaceSendQueueRoomErrorListener.INSTANCE.`register$sdk_android_release`(lib)
    uniffiCallbackInterfaceRoomInfoListener.register(lib)
    // Installs the vtable that Room's typing subscription reports through.
    uniffiCallbackInterfaceTypingNotificationsListener.register(lib)
    uniffiCallbackInterfaceRoomListEntriesListener.register(lib)

    // timeline
    uniffiCallbackInterfacePaginationStatusListener.register(lib)
    // Installs the vtable behind Timeline's add_listener.
    uniffiCallbackInterfaceTimelineListener.register(lib)

    // encryption, notifications, spaces, widgets
    uniffiCallbackInterfaceBackupStateListener.register(lib)
    uniffiCallbackInterfaceBackupSteadyStateListener.register(lib)
    uniffiCallbackInterfaceCallDeclineListener.register(lib)
    uniffiCallbackInterfaceEnableRecoveryProgressListener.register(lib)
    uniffiCallbackInterfaceIdentityStatusChangeListener.INSTANCE.`register$sdk_android_release`(lib)
    uniffiCallbackInterfaceMediaPreviewConfigListener.INSTANCE.`register$sdk_android_release`(lib)
    uniffiCallbackInterfaceNotificationSettingsDelegate.INSTANCE.`register$sdk_android_release`(lib)
    uniffiCallbackInterfaceRecoveryStateListener.register(lib)
    // Installs the vtable whose onUpdate slot takes the matrix_sdk_ui crate's buffer.
    uniffiCallbackInterfaceSpaceRoomListPaginationStateListener.INSTANCE.`register$sdk_android_release`(lib)
    uniffiCallbackInterfaceVerificationStateListener.register(lib)
    // Installs the vtable with the async acquireCapabilities slot that the widget driver's run can
    // call.
    uniffiCallbackInterfaceWidgetCapabilitiesProvider.register(lib)
    // Installs the vtable behind SessionVerificationController's set_delegate.
    uniffiCallbackInterfaceSessionVerificationControllerDelegate.register(lib)
    uniffiCallbackInterfaceSpaceRoomListSpaceListener.register(lib)
    uniffiCallbackInterfaceLiveLocationsListener.INSTANCE.`register$sdk_android_release`(lib)
    // A new callback interface needs a line here as well as its init function above; without it,
    // Rust has no vtable to call that interface's handles through.
    uniffiCallbackInterfaceSpaceRoomListEntriesListener.INSTANCE.`register$sdk_android_release`(lib)
}

/**
 * Loads the native library holding a component's functions as a proxy of the component's
 * UniffiLib interface, which dispatches each call by function name, the way JNA's Native.load
 * does. This machine has no libmatrix_sdk_ffi, so the functions come from its JVM stand-in
 * (stubs/).
 */
internal inline fun <reified Lib : Library> loadIndirect(libraryName: String): Lib =
    MatrixSdkFfi.load(libraryName, Lib::class.java)
