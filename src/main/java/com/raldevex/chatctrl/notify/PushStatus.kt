package com.raldevex.chatctrl.notify

/**
 * The user-facing state of the push system for Settings: a single coherent status.
 */
sealed interface PushStatus {
    /** Push is turned off. */
    data object Off : PushStatus

    /** Opted in but not yet registered. */
    data object Registering : PushStatus

    /** Registered and the endpoint is live ([gateway] for display). */
    data class Active(val gateway: String) : PushStatus

    /** Registered but the push channel is temporarily unavailable. */
    data object Unavailable : PushStatus

    /** Registration failed, with a [message] for display. */
    data class Failed(val message: String) : PushStatus

    /** No ntfy distributor is available. */
    data object NoNtfy : PushStatus
}
