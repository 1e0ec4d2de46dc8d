/*
 * A membership change filter crosses as its 1-based position in MembershipChangeFilter, four
 * bytes.
 */
package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

public object FfiConverterTypeMembershipChangeFilter : FfiConverterRustBuffer<MembershipChangeFilter> {
    override fun read(buf: ByteBuffer): MembershipChangeFilter = try {
        // A tag of 3 reads entries[2], INVITED. A tag of 0, a negative tag or one above 6 falls
        // outside entries and goes to the catch below.
        MembershipChangeFilter.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: MembershipChangeFilter): Long = 4L

    override fun write(value: MembershipChangeFilter, buf: ByteBuffer) {
        // KNOCKED, ordinal 5, is written as 6, the tag that read maps back to KNOCKED.
        buf.putInt(value.ordinal + 1)
    }
}
