/*
 * Which threads a thread list includes: all of the room's, or only those the user took part in.
 */
package org.matrix.rustcomponents.sdk

enum class IncludeThreads {
    ALL,
    PARTICIPATED;

    companion object
}
