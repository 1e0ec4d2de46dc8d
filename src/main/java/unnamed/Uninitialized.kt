/*
 * Fails a read of a late-set value that is not set yet, as Kotlin's lateinit properties do; the
 * key recovery's message (ChatSuspendLambda kind 11) needs the application context.
 */
package unnamed

object Uninitialized {
    fun throwFor(name: String) {
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
    }
}
