/*
 * The names RoomInfoUpdateTask's kinds give classes that the rest of the code knows under other
 * names: a room's timeline as its screen keeps it (TimelineModel, kinds 22 and 23) is the
 * TimelinePresenter, whose timeline items are Messages (EventItem); the session that push is turned
 * off for (PushProvider, kind 4) is the MatrixSyncManager; what a room is joined through
 * (JoinRoomAction, kind 20) is the screens' ClientBridge, whose session's client joins it; and what
 * holds an animator brought back to 0 (AnimatedItem, kind 21) is an AnimatorOwner.
 */
package unnamed

typealias TimelineModel = TimelinePresenter

typealias EventItem = Message

typealias PushProvider = MatrixSyncManager

typealias JoinRoomAction = ClientBridge

typealias AnimatedItem = AnimatorOwner
