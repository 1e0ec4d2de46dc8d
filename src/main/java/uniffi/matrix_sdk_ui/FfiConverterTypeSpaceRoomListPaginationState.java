/*
 * Converts SpaceRoomListPaginationState values to and from bytes. The layout is a 4-byte int tag,
 * 1 for Idle and 2 for Loading, with Idle followed by its endReached boolean.
 * allocationSize_I7RO_PI has to report exactly what write emits, and read has to undo write,
 * because FfiConverterRustBuffer.DefaultImpls receives this converter and calls back into these
 * methods when lifting or lowering.
 */
package uniffi.matrix_sdk_ui;

import java.nio.ByteBuffer;

import unnamed.Preconditions;
import unnamed.EnumErrors;
import org.matrix.rustcomponents.sdk.FfiConverterBoolean;

// Lifting, lowering, and reading/writing `SpaceRoomListPaginationState`.
final public class FfiConverterTypeSpaceRoomListPaginationState implements FfiConverterRustBuffer<SpaceRoomListPaginationState> {
  /**
   * Stateless singleton; the private constructor keeps it the only instance.
   */
  public static final FfiConverterTypeSpaceRoomListPaginationState INSTANCE = new FfiConverterTypeSpaceRoomListPaginationState();

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(SpaceRoomListPaginationState v) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, v);
  }

  @Override
  public SpaceRoomListPaginationState lift(RustBuffer.ByValue v) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, v);
  }

  @Override
  public RustBuffer.ByValue lower(SpaceRoomListPaginationState v) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, v);
  }

  private FfiConverterTypeSpaceRoomListPaginationState() {}

  @Override
  public long allocationSize_I7RO_PI(SpaceRoomListPaginationState value) {
    var sealed = value;
    if (sealed instanceof SpaceRoomListPaginationState.Idle) {
      // Idle needs the tag plus the encoded size of endReached, as reported by
      // FfiConverterBoolean.
      return 4L + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((SpaceRoomListPaginationState.Idle) sealed).getEndReached());
    }
    if (sealed instanceof SpaceRoomListPaginationState.Loading) {
      // Loading is encoded as its tag alone.
      return 4L;
    }

    Preconditions.e();
    return 0L;
  }

  @Override
  public SpaceRoomListPaginationState liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, buf);
  }

  @Override
  public SpaceRoomListPaginationState read(final ByteBuffer buf) {
    // The tag is read before any payload so that the switch can choose how many more bytes belong
    // to this value.
    int discriminant = buf.getInt();
    switch (discriminant) {
      case 1:
        // Tag 1 is followed by the boolean that becomes Idle's endReached.
        return new SpaceRoomListPaginationState.Idle(
          FfiConverterBoolean.INSTANCE.read(buf)
        );
      case 2:
        // Loading has no payload, so the shared instance is returned without reading further.
        return SpaceRoomListPaginationState.Loading.INSTANCE;
      default:
        EnumErrors.f("invalid enum value, something is very wrong!!");
    }
    return null;
  }

  @Override
  public void write(final SpaceRoomListPaginationState value, final ByteBuffer buf) {
    var sealed = value;

    if (sealed instanceof SpaceRoomListPaginationState.Idle) {
      // The tag value here has to stay equal to the case that read matches for Idle.
      buf.putInt(1);
      FfiConverterBoolean.INSTANCE.write(((SpaceRoomListPaginationState.Idle) sealed).getEndReached(), buf);

      return;
    }
    else if (sealed instanceof SpaceRoomListPaginationState.Loading) {
      // Only the tag is written, which is consistent with the size computed for Loading.
      buf.putInt(2);
      return;
    }
    else {
      Preconditions.e();
    }
  }
}
