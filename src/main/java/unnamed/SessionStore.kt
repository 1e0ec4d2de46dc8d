/*
 * Where the signed-in session is kept between runs: save writes its parameters.
 */
package unnamed

abstract class SessionStore {
    abstract fun save(params: SessionParams)
}
