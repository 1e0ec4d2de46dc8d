/*
 * An optional progress watcher crosses in a buffer as a tag byte, 0 for null or 1 followed by the
 * watcher's handle.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeProgressWatcher : FfiConverterRustBuffer<ProgressWatcher?> {
    override fun read(buf: ByteBuffer): ProgressWatcher? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeProgressWatcher.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: ProgressWatcher?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeProgressWatcher.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: ProgressWatcher?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeProgressWatcher.write(value, buf)
        }
    }
}
