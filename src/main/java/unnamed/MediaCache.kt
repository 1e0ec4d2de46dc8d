/*
 * The app's media cache as the graph uses it: clear empties it at sign-out, trim drops what has
 * aged out. StreamingController is the one the graph holds.
 */
package unnamed

interface MediaCache {
    fun clear()

    fun trim()
}
