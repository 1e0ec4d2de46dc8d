/*
 * Part of the Compose stand-in: the block of material3's anchoredDrag, which drags a SessionData
 * (the state is its own drag scope here) against the latest anchors. runRecovery
 * (MultiTaskCoroutine) hands it to RecoveryTask kind 4. In the build ResultCallback, the name the
 * first commit gives it there, is activity-compose's launcher callback.
 */
package unnamed

typealias DragBlock = suspend SessionData.(ValueSource) -> Unit
