/*
 * Frees the Rust object behind a wrapper once the wrapper is unreachable: register ties a clean
 * action to the wrapper, and the returned Cleanable runs it at most once, either when the wrapper
 * is destroyed or closed or when the garbage collector finds it gone. JNA's cleaner does the
 * watching, as it does on Android.
 */
package org.matrix.rustcomponents.sdk

interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable

    companion object {
        fun create(): UniffiCleaner = UniffiJnaCleaner()
    }
}

private class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = com.sun.jna.internal.Cleaner.getCleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}

private class UniffiJnaCleanable(
    private val cleanable: com.sun.jna.internal.Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}
