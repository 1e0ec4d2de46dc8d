/*
 * Stand-in for Compose foundation's magnifier node: the channel of draw signals that gates its
 * updates, and the platform magnifier it drives (DelegatingAdapter kind 21, over an
 * android.widget.Magnifier, which is its magnifier). BackgroundTask variant 2 keeps it updated. The
 * stand-in draws nothing, so no node gets a draw signal and nothing builds one.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class MagnifierNode(@JvmField var drawSignals: Channel<Unit>?, @JvmField var platformMagnifier: DelegatingAdapter?)

/** The android.widget.Magnifier that a platform magnifier (DelegatingAdapter kind 21) holds. */
val DelegatingAdapter.magnifier: Any?
    get() = delegatingclass
