/*
 * Transfers RoomPowerLevels objects as a single 64-bit handle. Lowering or writing asks the object
 * for uniffiCloneHandle. Lifting or reading wraps the long in a new RoomPowerLevels built with
 * UniffiWithHandle.INSTANCE.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRoomPowerLevels implements FfiConverter<RoomPowerLevels, Long> {
    public final static FfiConverterTypeRoomPowerLevels INSTANCE = new FfiConverterTypeRoomPowerLevels();

    private FfiConverterTypeRoomPowerLevels() {
    }

    @Override
    public long allocationSize_I7RO_PI(RoomPowerLevels value) {
        // Always 8, matching the single putLong in write.
        return 8L;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RoomPowerLevels value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public RoomPowerLevels liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public Long lower(RoomPowerLevels value) {
        return value.uniffiCloneHandle();
    }

    public RoomPowerLevels lift(long pointer) {
        return new RoomPowerLevels(UniffiWithHandle.INSTANCE, pointer);
    }

    @Override
    public RoomPowerLevels lift(Long pointer) {
        // Unboxes the Long before delegating; passing null throws NullPointerException.
        return lift(pointer.longValue());
    }

    @Override
    public void write(RoomPowerLevels value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }

    @Override
    public RoomPowerLevels read(ByteBuffer buf) {
        return lift(buf.getLong());
    }
}
