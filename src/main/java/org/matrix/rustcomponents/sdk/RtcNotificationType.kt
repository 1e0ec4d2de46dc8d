/*
 * Lists the two kinds of call notification: ringing or a plain notification.
 */
package org.matrix.rustcomponents.sdk

enum class RtcNotificationType {
    RING,
    NOTIFICATION,

    ;

    companion object
}
