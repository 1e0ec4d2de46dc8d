/*
 * A mutable pair of output configs with value equality. equals, hashCode and toString use both
 * fields. Neither field may be null when the object is compared or hashed.
 */
package unnamed;

/**
 * Configuration for dual output. It consists of 2 individual
 * {@link OutConfig} which configured from primary
 * and secondary.
 */
public final class DualOutConfig {
  /** The primary output config. */
  public OutConfig primaryOutConfig;
  /** The secondary output config. */
  public OutConfig secondaryOutConfig;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DualOutConfig) {
      DualOutConfig that = (DualOutConfig) o;
      // Both pairs of configs must be equal; a null field on this object throws
      // NullPointerException.
      return (this.primaryOutConfig.equals(that.primaryOutConfig)
           && this.secondaryOutConfig.equals(that.secondaryOutConfig));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The hash is ((1 * 1000003) ^ h1) * 1000003 ^ h2 in wrapping int arithmetic; with both field
    // hashes 0, the result is 1000003 squared wrapped to -721379959.
    int h = 1;
    h *= 1000003;
    h ^= this.primaryOutConfig.hashCode();
    h *= 1000003;
    h ^= this.secondaryOutConfig.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "DualOutConfig{"
         + "primaryOutConfig=" + this.primaryOutConfig + ", "
         + "secondaryOutConfig=" + this.secondaryOutConfig
         + "}";
  }
}
