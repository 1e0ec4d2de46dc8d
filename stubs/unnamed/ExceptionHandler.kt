/*
 * Stand-in for Coil's EventListener: what hears a request's steps. NONE hears nothing; it is the
 * only one the app's loader uses.
 */
package unnamed

interface ExceptionHandler {
    companion object {
        @JvmField
        val NONE: ExceptionHandler = object : ExceptionHandler {}
    }
}
