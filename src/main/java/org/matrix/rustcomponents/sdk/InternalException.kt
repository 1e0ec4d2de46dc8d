/*
 * Raised for failures of the binding itself rather than of the SDK: a panic on the Rust side, an
 * unknown status code, a stale handle.
 */
package org.matrix.rustcomponents.sdk

class InternalException(message: String) : kotlin.Exception(message)
