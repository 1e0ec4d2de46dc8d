/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the table of the objects
 * it hands to Kotlin by handle, of every kind (clients, rooms, timelines ...). insert gives an
 * object a handle; the bindings' clone function gives a second handle to the same object (as
 * Rust clones an Arc) and free drops one, for every object kind of both crates, so these need no
 * definition per kind. Handles made here are even and never 0 (the NoHandle mark), so none equals
 * a handle the Kotlin side makes for its callback objects.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

internal object ObjectHandles {
    private val objects = ConcurrentHashMap<Long, Any>()
    private val counter = AtomicLong(2)

    fun define() {
        for (crate in listOf("uniffi_matrix_sdk_ffi_fn_", "uniffi_matrix_sdk_fn_")) {
            MatrixSdkFfi.defineFamily(crate + "clone_") { MatrixSdkFfi.FfiFunction { args -> insert(get<Any>(args[0] as Long)) } }
            MatrixSdkFfi.defineFamily(crate + "free_") { MatrixSdkFfi.FfiFunction { args -> free(args[0] as Long) } }
        }
    }

    /**
     * Gives [obj] a new handle, to return to Kotlin as the object's handle.
     */
    fun insert(obj: Any): Long {
        val handle = counter.getAndAdd(2)
        objects[handle] = obj
        return handle
    }

    /**
     * The object behind [handle], which stays with its holder: a wrapper that the library itself
     * made or lifted to read a value, and destroys after.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(handle: Long): T =
        (objects[handle] ?: throw IllegalStateException("no object behind handle $handle")) as T

    /**
     * The object behind [handle], for a call that consumes the handle: a method's receiver or an
     * object argument, which Kotlin clones for the call and Rust drops once it holds the object.
     */
    fun <T> take(handle: Long): T = get<T>(handle).also { free(handle) }

    private fun free(handle: Long) {
        objects.remove(handle) ?: throw IllegalStateException("free of handle $handle, which has no object")
    }
}
