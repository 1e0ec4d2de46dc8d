/*
 * A coroutine context element that carries a scale factor. LINEAR (type 0) reports 0 and every
 * other type reports 1. Fold, key lookup, removal and plus go to the same Streams helpers whatever
 * the type.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class InterpolatorFactory implements ScaleElement {
  public static final InterpolatorFactory LINEAR = new InterpolatorFactory((byte) 0);

  public final byte type;

  public InterpolatorFactory(byte type) {
    this.type = type;
  }

  @Override
  public final Object fold(SuspendFunction2 operation, Object initial) {
    switch (this.type) {
      case 0:
        return operation.invoke(initial, this);
      default:
        return operation.invoke(initial, this);
    }
  }

  @Override
  public final CoroutineContext minusKey(ContextKey key) {
    switch (this.type) {
      case 0:
        return Streams.minusKeyOf(this, key);
      default:
        return Streams.minusKeyOf(this, key);
    }
  }

  /**
   * This is the only member whose result depends on type.
   */
  @Override
  public final float getScaleFactor() {
    switch (this.type) {
      case 0:
        return 0.0F;
      default:
        return 1.0F;
    }
  }

  @Override
  public final CoroutineContext plus(CoroutineContext context) {
    switch (this.type) {
      case 0:
        return Streams.plusContext(this, context);
      default:
        return Streams.plusContext(this, context);
    }
  }

  @Override
  public final ContextElement get(ContextKey key) {
    switch (this.type) {
      case 0:
        return Streams.getElement(this, key);
      default:
        return Streams.getElement(this, key);
    }
  }
}
