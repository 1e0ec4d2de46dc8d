/*
 * Whether a poll's results are shown while it runs (disclosed) or only once it has ended.
 */
package org.matrix.rustcomponents.sdk

enum class PollKind {
    DISCLOSED,
    UNDISCLOSED;

    companion object
}
