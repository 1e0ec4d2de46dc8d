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

    // Client builder and login

    // Room

    // Room list and sync

    // Timeline
    fun uniffi_matrix_sdk_ffi_fn_clone_timeline(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_timeline(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_add_listener(ptr: Long, listener: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_subscribe_to_back_pagination_status(ptr: Long, listener: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_fetch_members(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_paginate_backwards(ptr: Long, numEvents: Short): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_send(ptr: Long, msg: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_send_reply(ptr: Long, msg: Long, eventId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_send_with_extra_content(ptr: Long, msg: Long, extraContentJson: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_edit(ptr: Long, eventOrTransactionId: RustBuffer.ByValue, newContent: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_edit_with_attachment(ptr: Long, eventOrTransactionId: RustBuffer.ByValue, attachment: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_edit_revisions(ptr: Long, eventId: RustBuffer.ByValue): Long
    fun uniffi_matrix_sdk_ffi_fn_method_timeline_toggle_reaction(ptr: Long, itemId: RustBuffer.ByValue, key: RustBuffer.ByValue): Long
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
    fun uniffi_matrix_sdk_ffi_fn_method_threadsummary_num_replies(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_method_threadsummary_latest_event(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_matrix_sdk_ffi_fn_clone_sendhandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_sendhandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_ffi_fn_method_sendhandle_abort(ptr: Long): Long
    fun uniffi_matrix_sdk_ffi_fn_method_sendhandle_try_resend(ptr: Long): Long

    fun uniffi_matrix_sdk_ffi_fn_clone_sendattachmentjoinhandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_free_sendattachmentjoinhandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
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

    // free functions: timeline
    fun uniffi_matrix_sdk_ffi_fn_func_content_without_relation_from_message(message: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_func_message_event_content_from_markdown(md: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_ffi_fn_func_message_event_content_from_markdown_as_emote(md: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long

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

    // callback vtables: room

    // callback vtables: timeline
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_paginationstatuslistener(vtable: UniffiVTableCallbackInterfacePaginationStatusListener.UniffiByValue): Unit
    fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_timelinelistener(vtable: UniffiVTableCallbackInterfaceTimelineListener.UniffiByValue): Unit

    // callback vtables: encryption, notifications, spaces, widgets
}

// The library, apart from the companion that forwards to it: a companion cannot name the object
// it delegates to.
private val uniffiLibInstance: UniffiLib = loadIndirect<UniffiLib>("matrix_sdk_ffi").also { lib ->
    // callback vtables: each callback interface registers its vtable here, one line each, e.g.
    // uniffiCallbackInterfaceKnockRequestsListener.INSTANCE.`register$sdk_android_release`(lib)

    // client

    // room

    // timeline
    uniffiCallbackInterfacePaginationStatusListener.register(lib)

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
