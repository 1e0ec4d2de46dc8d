/*
 * Moves a LeaveSpaceHandle across the boundary as a bare 64-bit handle. On the way out, lower asks
 * the object for a handle and write puts it into the buffer as a long. On the way in, read takes a
 * long and lift wraps it in a new LeaveSpaceHandle. The untyped Object overloads cast their
 * argument and call the typed versions.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLeaveSpaceHandle implements FfiConverter {
    public static final FfiConverterTypeLeaveSpaceHandle INSTANCE = new FfiConverterTypeLeaveSpaceHandle();

    private FfiConverterTypeLeaveSpaceHandle() {
    }

    /**
     * Fixed at 8 bytes, one long, since only the handle is written.
     */
    public long allocationSize_I7RO_PI(LeaveSpaceHandle value) {
        return 8L;
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_I7RO_PI((LeaveSpaceHandle) value);
    }

    /**
     * Goes through lower, so each write calls uniffiCloneHandle once.
     */
    public void write(LeaveSpaceHandle value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write((LeaveSpaceHandle) value, buf);
    }

    @Override
    public LeaveSpaceHandle read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    /**
     * Builds a new wrapper around the given handle. UniffiWithHandle.INSTANCE selects the
     * handle-taking constructor.
     */
    public LeaveSpaceHandle lift(long handle) {
        return new LeaveSpaceHandle(UniffiWithHandle.INSTANCE, handle);
    }

    @Override
    public Object lift(Object handle) {
        // Narrows any Number with longValue. Anything else fails the cast with ClassCastException.
        return lift(((Number) handle).longValue());
    }

    public Long lower(LeaveSpaceHandle value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public Object lower(Object value) {
        return lower((LeaveSpaceHandle) value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(LeaveSpaceHandle value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer((LeaveSpaceHandle) value);
    }

    @Override
    public LeaveSpaceHandle liftFromRustBuffer(RustBuffer.ByValue value) {
        return (LeaveSpaceHandle) FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
    }
}
