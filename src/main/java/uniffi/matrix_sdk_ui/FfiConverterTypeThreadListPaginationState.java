/*
 * Encodes and decodes ThreadListPaginationState as a 4-byte int tag, 1 for Idle or 2 for Loading,
 * followed for Idle by its endReached boolean. The size, write and read methods share this layout,
 * and changing one without the others corrupts every value that follows in the same buffer. The
 * lift and lower methods pass this converter to FfiConverterRustBuffer.DefaultImpls, which calls
 * back into those three methods.
 */
package uniffi.matrix_sdk_ui;

import java.nio.ByteBuffer;

import unnamed.Preconditions;
import unnamed.EnumErrors;
import org.matrix.rustcomponents.sdk.FfiConverterBoolean;

// Lifting, lowering, and reading/writing `ThreadListPaginationState`.
final public class FfiConverterTypeThreadListPaginationState implements FfiConverterRustBuffer<ThreadListPaginationState> {
  /**
   * The single shared instance, since the constructor is private.
   */
  public static final FfiConverterTypeThreadListPaginationState INSTANCE = new FfiConverterTypeThreadListPaginationState();

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(ThreadListPaginationState v) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, v);
  }

  @Override
  public ThreadListPaginationState lift(RustBuffer.ByValue v) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, v);
  }

  @Override
  public RustBuffer.ByValue lower(ThreadListPaginationState v) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, v);
  }

  private FfiConverterTypeThreadListPaginationState() {}

  @Override
  public long allocationSize_I7RO_PI(ThreadListPaginationState value) {
    var sealed = value;
    if (sealed instanceof ThreadListPaginationState.Idle) {
      // Idle counts 4 tag bytes plus the boolean's size from FfiConverterBoolean.
      return 4L + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((ThreadListPaginationState.Idle) sealed).getEndReached());
    }
    if (sealed instanceof ThreadListPaginationState.Loading) {
      // Loading is only its tag.
      return 4L;
    }

    Preconditions.e();
    return 0L;
  }

  @Override
  public ThreadListPaginationState liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, buf);
  }

  @Override
  public ThreadListPaginationState read(final ByteBuffer buf) {
    // The tag selects the variant and tells read whether a payload follows.
    int discriminant = buf.getInt();
    switch (discriminant) {
      case 1:
        return new ThreadListPaginationState.Idle(
          FfiConverterBoolean.INSTANCE.read(buf)
        );
      case 2:
        // No payload follows tag 2, so the shared Loading instance is returned.
        return ThreadListPaginationState.Loading.INSTANCE;
      default:
        EnumErrors.f("invalid enum value, something is very wrong!!");
    }
    return null;
  }

  @Override
  public void write(final ThreadListPaginationState value, final ByteBuffer buf) {
    var sealed = value;

    if (sealed instanceof ThreadListPaginationState.Idle) {
      // Tag 1 is written before the flag, mirroring the order in read.
      buf.putInt(1);
      FfiConverterBoolean.INSTANCE.write(((ThreadListPaginationState.Idle) sealed).getEndReached(), buf);

      return;
    }
    else if (sealed instanceof ThreadListPaginationState.Loading) {
      // Loading contributes the tag only, matching its 4-byte size.
      buf.putInt(2);
      return;
    }
    else {
      Preconditions.e();
    }
  }
}
