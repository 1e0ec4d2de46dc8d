/*
 * The name the code gives kotlin.Result.Failure, the holder of a caught exception in a result that
 * is otherwise a plain value (ResultSupport.createFailure makes one). The stdlib keeps the class
 * internal, though its bytecode is public, so Kotlin code reaches it under this alias only with
 * the visibility checks suppressed; `x is ResultFailure` then tests for that very class.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

typealias ResultFailure = Result.Failure
