/*
 * An event type crosses as its string form. It only ever travels inside another value (a
 * timeline filter's condition), so it is read and written within that value's buffer, the FFI
 * crate's.
 */
package uniffi.ruma_events

import java.nio.ByteBuffer
import org.matrix.rustcomponents.sdk.FfiConverterRustBuffer
import org.matrix.rustcomponents.sdk.FfiConverterString

public object FfiConverterTypeTimelineEventType : FfiConverterRustBuffer<TimelineEventType> {
    override fun read(buf: ByteBuffer): TimelineEventType = FfiConverterString.read(buf)

    override fun allocationSize_I7RO_PI(value: TimelineEventType): Long = FfiConverterString.allocationSize_I7RO_PI(value)

    override fun write(value: TimelineEventType, buf: ByteBuffer) {
        FfiConverterString.write(value, buf)
    }
}
