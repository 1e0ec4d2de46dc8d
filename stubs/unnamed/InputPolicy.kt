/*
 * Stand-in for Compose foundation: the name the tooltip's show (MatrixRoomActions kind 3) gives
 * MutatePriority, whose PreventUserInput keeps a tooltip up until it is hidden on purpose. See
 * androidx.compose.foundation.MutatePriority.
 */
package unnamed

typealias InputPolicy = androidx.compose.foundation.MutatePriority
