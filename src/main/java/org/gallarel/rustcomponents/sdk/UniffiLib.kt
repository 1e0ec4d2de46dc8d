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
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Library

internal interface UniffiLib : Library {
    companion object : UniffiLib by uniffiLibInstance {
        val INSTANCE: UniffiLib
            get() = uniffiLibInstance

        // Frees the Rust objects behind the object wrappers once these are unreachable.
        val CLEANER: UniffiCleaner = UniffiCleaner.create()
    }

    // rust buffers
    fun ffi_matrix_sdk_ffi_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun ffi_matrix_sdk_ffi_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit

    // rust futures: poll, complete and free for each family of results
    fun ffi_matrix_sdk_ffi_rust_future_poll_void(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long): Unit
    fun ffi_matrix_sdk_ffi_rust_future_complete_void(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun ffi_matrix_sdk_ffi_rust_future_free_void(handle: Long): Unit

    fun ffi_matrix_sdk_ffi_rust_future_poll_i8(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long): Unit
    fun ffi_matrix_sdk_ffi_rust_future_complete_i8(handle: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun ffi_matrix_sdk_ffi_rust_future_free_i8(handle: Long): Unit

    fun ffi_matrix_sdk_ffi_rust_future_poll_u32(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long): Unit
    fun ffi_matrix_sdk_ffi_rust_future_complete_u32(handle: Long, uniffi_out_err: UniffiRustCallStatus): Int
    fun ffi_matrix_sdk_ffi_rust_future_free_u32(handle: Long): Unit

    fun ffi_matrix_sdk_ffi_rust_future_poll_u64(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long): Unit
    fun ffi_matrix_sdk_ffi_rust_future_complete_u64(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun ffi_matrix_sdk_ffi_rust_future_free_u64(handle: Long): Unit

    fun ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long): Unit
    fun ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(handle: Long): Unit

    // Client
    fun uniffi_matrix_sdk_ffi_fn_clone_mediafilehandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_mediafilehandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_mediafilehandle_persist(ptr: Long, path: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_ffi_fn_clone_contentscanner(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_contentscanner(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_clone_passwordstrengthestimator(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_passwordstrengthestimator(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_clone_client(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_client(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_client_user_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_client_device_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_client_homeserver(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_client_session(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_client_homeserver_login_details(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_server_vendor_info(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_available_sliding_sync_versions(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_login(ptr: Long, username: RustBuffer.ByValue, password: RustBuffer.ByValue, initialDeviceName: RustBuffer.ByValue, deviceId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_login_with_email(ptr: Long, email: RustBuffer.ByValue, password: RustBuffer.ByValue, initialDeviceName: RustBuffer.ByValue, deviceId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_url_for_oauth(ptr: Long, oauthConfiguration: RustBuffer.ByValue, prompt: RustBuffer.ByValue, loginHint: RustBuffer.ByValue, deviceId: RustBuffer.ByValue, additionalScopes: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_abort_oauth_auth(ptr: Long, authorizationData: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_login_with_oauth_callback(ptr: Long, callbackUrl: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_start_sso_login(ptr: Long, redirectUrl: RustBuffer.ByValue, idpId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_new_login_with_qr_code_handler(ptr: Long, oauthConfiguration: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_new_grant_login_with_qr_code_handler(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_logout(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_set_delegate(ptr: Long, delegate: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_client_encryption(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_get_session_verification_controller(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_notification_client(ptr: Long, processSetup: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_get_notification_settings(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_space_service(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_enable_send_queue_upload_progress(ptr: Long, enable: Byte, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_client_get_room(ptr: Long, roomId: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_client_join_room_by_id(ptr: Long, roomId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_join_room_by_id_or_alias(ptr: Long, roomIdOrAlias: RustBuffer.ByValue, serverNames: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_knock(ptr: Long, roomIdOrAlias: RustBuffer.ByValue, reason: RustBuffer.ByValue, serverNames: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_await_room_remote_echo(ptr: Long, roomId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_mark_all_rooms_as_read(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_display_name(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_set_display_name(ptr: Long, name: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_avatar_url(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_cached_avatar_url(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_set_avatar_url(ptr: Long, url: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_subscribe_to_own_profile(ptr: Long, listener: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_get_profile(ptr: Long, userId: RustBuffer.ByValue): Long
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
    fun uniffi_matrix_sdk_ffi_fn_method_client_get_media_content(ptr: Long, mediaSource: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_get_media_thumbnail(ptr: Long, mediaSource: Long, width: Long, height: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_get_media_file(ptr: Long, mediaSource: Long, filename: RustBuffer.ByValue, mimeType: RustBuffer.ByValue, useCache: Byte, tempDir: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_get_max_media_upload_size(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_get_url_preview(ptr: Long, url: RustBuffer.ByValue, ts: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_set_pusher(ptr: Long, identifiers: RustBuffer.ByValue, kind: RustBuffer.ByValue, appDisplayName: RustBuffer.ByValue, deviceDisplayName: RustBuffer.ByValue, profileTag: RustBuffer.ByValue, lang: RustBuffer.ByValue, append: Byte): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_delete_pusher(ptr: Long, identifiers: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_client_send_encrypted_to_device_message(ptr: Long, eventType: RustBuffer.ByValue, recipients: RustBuffer.ByValue, content: RustBuffer.ByValue): Long

    // Client builder and login
    fun uniffi_matrix_sdk_ffi_fn_clone_homeserverlogindetails(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_homeserverlogindetails(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_homeserverlogindetails_supports_oauth_login(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_ffi_fn_clone_ssohandler(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_ssohandler(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_ssohandler_url(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_clone_loginwithqrcodehandler(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_loginwithqrcodehandler(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_loginwithqrcodehandler_scan(ptr: Long, qrCodeData: Long, progressListener: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_clone_loginwithqrcodetask(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_loginwithqrcodetask(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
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
    fun uniffi_matrix_sdk_ffi_fn_method_checkcodesender_send(ptr: Long, code: Byte): Long
    fun uniffi_matrix_sdk_ffi_fn_clone_sqlitestorebuilder(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_sqlitestorebuilder(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_clone_qrcodedata(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_qrcodedata(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_qrcodedata_server_name(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_qrcodedata_base_url(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_constructor_qrcodedata_from_bytes(bytes: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_qrcodedata_intent(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_clone_clientbuilder(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_clientbuilder(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_constructor_clientbuilder_new(uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_server_name_or_homeserver_url(ptr: Long, serverNameOrUrl: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_sliding_sync_version_builder(ptr: Long, versionBuilder: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_build(ptr: Long): Long

    // Room

    // Room list and sync

    // Timeline
    fun uniffi_matrix_sdk_ffi_fn_clone_timelineevent(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_timelineevent(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_timelineevent_content(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_timelineevent_event_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_timelineevent_sender_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_timelineevent_thread_root_event_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_timelineevent_timestamp(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Long

    fun uniffi_matrix_sdk_ffi_fn_clone_lazytimelineitemprovider(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_lazytimelineitemprovider(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_lazytimelineitemprovider_contains_only_emojis(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_ffi_fn_method_lazytimelineitemprovider_debug_info(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_lazytimelineitemprovider_get_send_handle(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_lazytimelineitemprovider_get_shields(ptr: Long, strict: Byte, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_ffi_fn_method_lazytimelineitemprovider_latest_json(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    // other objects
    fun uniffi_matrix_sdk_ffi_fn_clone_continuationmessagesender(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_continuationmessagesender(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_continuationmessagesender_cancel(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_continuationmessagesender_confirm(ptr: Long): Long

    fun uniffi_matrix_sdk_ffi_fn_clone_homeservercapabilities(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_homeservercapabilities(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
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
    fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_subscribe_to_room_update(ptr: Long, listener: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_subscribe_to_space_updates(ptr: Long, listener: Long, uniffi_out_err: UniffiRustCallStatus): Long

    fun uniffi_matrix_sdk_ffi_fn_clone_syncservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_syncservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_syncservice_expire_sessions(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_syncservice_room_list_service(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_syncservice_start(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_syncservice_state(ptr: Long, listener: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_syncservice_stop(ptr: Long): Long

    // Encryption and verification

    // Notifications

    // Spaces

    // Widgets and calls

    // free functions: client
    fun uniffi_matrix_sdk_ffi_fn_func_init_platform(config: RustBuffer.ByValue, useLightweightTokioRuntime: Byte, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_func_parse_matrix_entity_from(uri: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    // free functions: timeline

    // free functions: widgets and calls

    // callback vtables
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_grantgeneratedqrloginprogresslistener(vtable: UniffiVTableCallbackInterfaceGrantGeneratedQrLoginProgressListener.UniffiByValue): Unit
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
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceroomlistentrieslistener(vtable: UniffiVTableCallbackInterfaceSpaceRoomListEntriesListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceroomlistpaginationstatelistener(vtable: UniffiVTableCallbackInterfaceSpaceRoomListPaginationStateListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_widgetcapabilitiesprovider(vtable: UniffiVTableCallbackInterfaceWidgetCapabilitiesProvider.UniffiByValue): Unit

    // callback vtables: client
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_clientdelegate(vtable: UniffiVTableCallbackInterfaceClientDelegate.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_profilelistener(vtable: UniffiVTableCallbackInterfaceProfileListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_qrloginprogresslistener(vtable: UniffiVTableCallbackInterfaceQrLoginProgressListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_progresswatcher(vtable: UniffiVTableCallbackInterfaceProgressWatcher.UniffiByValue): Unit

    // callback vtables: room

    // callback vtables: timeline

    // callback vtables: encryption, notifications, spaces, widgets
}

// The library, apart from the companion that forwards to it: a companion cannot name the object
// it delegates to.
private val uniffiLibInstance: UniffiLib = loadIndirect<UniffiLib>("matrix_sdk_ffi").also { lib ->
    // callback vtables: each callback interface registers its vtable here, one line each, e.g.
    // uniffiCallbackInterfaceKnockRequestsListener.INSTANCE.`register$sdk_android_release`(lib)

    // client
    uniffiCallbackInterfaceGrantQrLoginProgressListener.INSTANCE.`register$sdk_android_release`(lib)
    uniffiCallbackInterfaceIgnoredUsersListener.INSTANCE.`register$sdk_android_release`(lib)
    uniffiCallbackInterfaceClientDelegate.register(lib)
    uniffiCallbackInterfaceQrLoginProgressListener.register(lib)

    // room

    // timeline

    // encryption, notifications, spaces, widgets
}

/**
 * Loads the native library holding a component's functions as a proxy of the component's
 * UniffiLib interface, which dispatches each call by function name, the way JNA's Native.load
 * does. This machine has no libmatrix_sdk_ffi, so the functions come from its JVM stand-in
 * (stubs/).
 */
internal inline fun <reified Lib : Library> loadIndirect(libraryName: String): Lib =
    MatrixSdkFfi.load(libraryName, Lib::class.java)
