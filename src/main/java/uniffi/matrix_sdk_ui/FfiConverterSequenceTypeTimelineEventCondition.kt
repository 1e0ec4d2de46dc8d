/*
 * A list of filter conditions crosses as a four-byte count followed by each condition.
 */
package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

/**
 * Reads, sizes and writes a list of conditions, delegating each element to the single-condition
 * converter's INSTANCE. The count comes first so that read knows how many elements to decode.
 */
public object FfiConverterSequenceTypeTimelineEventCondition : FfiConverterRustBuffer<List<TimelineEventCondition>> {
    override fun read(buf: ByteBuffer): List<TimelineEventCondition> {
        val len = buf.getInt()
        return List<TimelineEventCondition>(len) {
            FfiConverterTypeTimelineEventCondition.INSTANCE.read(buf)
        }
    }

    /**
     * An empty list takes only the 4-byte count, and write then puts out just a zero.
     */
    override fun allocationSize_I7RO_PI(value: List<TimelineEventCondition>): Long =
        4L + value.sumOf { FfiConverterTypeTimelineEventCondition.INSTANCE.allocationSize_I7RO_PI(it) }

    override fun write(value: List<TimelineEventCondition>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeTimelineEventCondition.INSTANCE.write(it, buf)
        }
    }
}
