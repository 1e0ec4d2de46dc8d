/*
 * Converts SearchServicePaginationState values to and from bytes: a 4-byte int tag, 1 for Idle and
 * 2 for Loading, followed only for Idle by its endReached boolean. allocationSize_I7RO_PI, write
 * and read must agree on tags, payload and order, because the space reserved for a write is taken
 * from allocationSize_I7RO_PI and read walks the same layout back. The lift and lower entry points
 * pass this singleton to FfiConverterRustBuffer.DefaultImpls, so that shared code can call back
 * into these three methods.
 */
package uniffi.matrix_sdk_ui;

import java.nio.ByteBuffer;

import unnamed.Preconditions;
import unnamed.EnumErrors;
import org.matrix.rustcomponents.sdk.FfiConverterBoolean;

// Lifting, lowering, and reading/writing `SearchServicePaginationState`.
final public class FfiConverterTypeSearchServicePaginationState implements FfiConverterRustBuffer<SearchServicePaginationState> {
  /**
   * Only instance; the constructor is private, so every caller shares this stateless converter.
   */
  public static final FfiConverterTypeSearchServicePaginationState INSTANCE = new FfiConverterTypeSearchServicePaginationState();

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(SearchServicePaginationState v) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, v);
  }

  @Override
  public SearchServicePaginationState lift(RustBuffer.ByValue v) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, v);
  }

  @Override
  public RustBuffer.ByValue lower(SearchServicePaginationState v) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, v);
  }

  private FfiConverterTypeSearchServicePaginationState() {}

  @Override
  public long allocationSize_I7RO_PI(SearchServicePaginationState value) {
    var sealed = value;
    if (sealed instanceof SearchServicePaginationState.Idle) {
      // Idle costs the 4-byte tag plus whatever FfiConverterBoolean reports for endReached, which
      // is the same field write emits after tag 1.
      return 4L + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((SearchServicePaginationState.Idle) sealed).getEndReached());
    }
    if (sealed instanceof SearchServicePaginationState.Loading) {
      // Loading has no fields, so only its tag is counted.
      return 4L;
    }

    Preconditions.e();
    return 0L;
  }

  @Override
  public SearchServicePaginationState liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, buf);
  }

  @Override
  public SearchServicePaginationState read(final ByteBuffer buf) {
    // The tag has to be consumed first, leaving the buffer position at the start of any payload.
    int discriminant = buf.getInt();
    switch (discriminant) {
      case 1:
        return new SearchServicePaginationState.Idle(
          FfiConverterBoolean.INSTANCE.read(buf)
        );
      case 2:
        // Tag 2 has no payload, so the shared Loading instance is returned and nothing more is
        // read.
        return SearchServicePaginationState.Loading.INSTANCE;
      default:
        EnumErrors.f("invalid enum value, something is very wrong!!");
    }
    return null;
  }

  @Override
  public void write(final SearchServicePaginationState value, final ByteBuffer buf) {
    var sealed = value;

    if (sealed instanceof SearchServicePaginationState.Idle) {
      // The tag goes first and the flag second, the same order read decodes them in.
      buf.putInt(1);
      FfiConverterBoolean.INSTANCE.write(((SearchServicePaginationState.Idle) sealed).getEndReached(), buf);

      return;
    }
    else if (sealed instanceof SearchServicePaginationState.Loading) {
      // Writing only the tag matches the 4 bytes that allocationSize_I7RO_PI counts for Loading.
      buf.putInt(2);
      return;
    }
    else {
      Preconditions.e();
    }
  }
}
