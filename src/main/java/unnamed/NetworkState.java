package unnamed;

/**
 * Immutable snapshot of four connectivity flags with value equality.
 */
public final class NetworkState {
   public final boolean isConnected;
   public final boolean isValidated;
   public final boolean isMetered;
   public final boolean isNotRoaming;

   public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
      this.isConnected = isConnected;
      this.isValidated = isValidated;
      this.isMetered = isMetered;
      this.isNotRoaming = isNotRoaming;
   }

   @Override
   public final boolean equals(Object other) {
      // Equal only when all four flags match, compared in declaration order; any other type is
      // unequal.
      if (this == other) {
         return true;
      } else if (!(other instanceof NetworkState)) {
         return false;
      } else {
         NetworkState that = (NetworkState)other;
         if (this.isConnected != that.isConnected) {
            return false;
         } else if (this.isValidated != that.isValidated) {
            return false;
         } else if (this.isMetered != that.isMetered) {
            return false;
         } else {
            return this.isNotRoaming == that.isNotRoaming;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the first three flags through hashBoolean with 31 as the multiplier, then adds the
      // last flag's hash, so equal states always hash alike.
      int hash = StringResources.hashBoolean(StringResources.hashBoolean(Boolean.hashCode(this.isConnected) * 31, 31, this.isValidated), 31, this.isMetered);
      return Boolean.hashCode(this.isNotRoaming) + hash;
   }

   @Override
   public final String toString() {
      return StringHelpers.appendLast(new StringBuilder("NetworkState(isConnected=").append(this.isConnected).append(", isValidated=").append(this.isValidated)
            .append(", isMetered=").append(this.isMetered).append(", isNotRoaming="), this.isNotRoaming, ')');
   }
}
