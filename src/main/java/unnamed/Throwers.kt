/*
 * One of the names the code gives the throws Kotlin compiles failed checks into: fail and
 * illegalState throw IllegalStateException with the message. See Preconditions.
 */
package unnamed

object Throwers {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
