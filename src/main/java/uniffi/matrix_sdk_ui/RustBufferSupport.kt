/*
 * RustBuffer's alloc and free under names Java can call (the companion's are internal, and alloc
 * takes a ULong, so the JVM knows them only by mangled names); FfiConverterRustBuffer lowers and
 * lifts through these.
 */
@file:JvmName("RustBufferSupport")

package uniffi.matrix_sdk_ui

internal fun allocRustBuffer(size: Long): RustBuffer.ByValue = RustBuffer.alloc(size.toULong())

internal fun freeRustBuffer(buf: RustBuffer.ByValue) = RustBuffer.free(buf)
