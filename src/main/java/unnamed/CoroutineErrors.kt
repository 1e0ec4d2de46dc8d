/*
 * One of the names the code gives the throws Kotlin compiles failed checks into: illegalState
 * throws IllegalStateException with the message (a coroutine resumed in a state it never
 * suspended in), unreachable a when that met no branch. See Preconditions.
 */
package unnamed

object CoroutineErrors {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}
