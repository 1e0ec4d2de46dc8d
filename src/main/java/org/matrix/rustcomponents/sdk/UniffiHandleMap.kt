/*
 * Keeps the Kotlin objects that the Rust side holds by handle: callback-interface implementations
 * handed to Rust, foreign futures, suspended continuations. insert gives a new handle, clone a
 * second handle to the same object (Rust clones what it holds), remove drops one handle. Handles
 * made here are odd, so none is ever 0 (the NoHandle mark) and none equals a handle the Rust side
 * makes for its own objects.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

internal class UniffiHandleMap<T : Any> {
    private val map = ConcurrentHashMap<Long, T>()
    private val counter = AtomicLong(1)

    fun insert(obj: T): Long {
        val handle = counter.getAndAdd(2)
        map.put(handle, obj)
        return handle
    }

    fun clone(handle: Long): Long {
        val obj = map.get(handle) ?: throw InternalException("UniffiHandleMap.clone: Invalid handle")
        return insert(obj)
    }

    fun get(handle: Long): T {
        return map.get(handle) ?: throw InternalException("UniffiHandleMap.get: Invalid handle")
    }

    fun remove(handle: Long): T {
        return map.remove(handle) ?: throw InternalException("UniffiHandleMap.remove: Invalid handle")
    }
}
