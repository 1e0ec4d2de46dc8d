/*
 * The application context under the name the room actions read it by (MatrixRoomActions' recovery
 * message): the one ChatCtrlApp keeps in AppContext, as AppContextHolder gives it.
 */
package unnamed

typealias AppGlobals = AppContextHolder
