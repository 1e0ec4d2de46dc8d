/*
 * Lists the two kinds of call notification: ringing or a plain notification.
 */
package org.gallarel.rustcomponents.sdk

enum class RtcNotificationType {
    RING,
    NOTIFICATION,

    ;

    companion object
}
