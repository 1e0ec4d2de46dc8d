/*
 * Hands IgnoredUsersListener implementations to Rust as handles: lowering keeps the object in
 * handleMap under a new handle, which Rust passes back when it calls the object and frees (through
 * the vtable) when it lets go of it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeIgnoredUsersListener : FfiConverter<IgnoredUsersListener, Long> {
    internal val handleMap = UniffiHandleMap<IgnoredUsersListener>()

    override fun lower(value: IgnoredUsersListener): Long {
        return handleMap.insert(value)
    }

    override fun lift(value: Long): IgnoredUsersListener {
        return handleMap.get(value)
    }

    override fun read(buf: ByteBuffer): IgnoredUsersListener = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: IgnoredUsersListener): Long = 8L

    override fun write(value: IgnoredUsersListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
