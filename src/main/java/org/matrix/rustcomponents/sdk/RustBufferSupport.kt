/*
 * RustBuffer's alloc and free under names Java can call. The companion's own are internal and
 * alloc takes a ULong, so the JVM knows them only by mangled names; the Java converter interfaces
 * lower and lift through these.
 */
@file:JvmName("RustBufferSupport")

package org.matrix.rustcomponents.sdk

internal fun allocRustBuffer(size: Long): RustBuffer.ByValue = RustBuffer.alloc(size.toULong())

internal fun freeRustBuffer(buf: RustBuffer.ByValue) = RustBuffer.free(buf)
