/*
 * Key made of a name and a kind, compared by both fields.
 */
package unnamed;

public final class SettingKey {
   public String key;
   public SettingKind kind;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // An exact class match is required, so subclasses never compare equal.
         if (other != null && SettingKey.class == other.getClass()) {
            SettingKey that = (SettingKey)other;
            return Intrinsics.areEqual(this.key, that.key) && this.kind == that.kind;
         }
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // A fixed constant is folded in before kind; key and kind must both be non-null here or
      // hashCode throws.
      int hash = (this.key.hashCode() * 961 + 1237) * 31;
      return this.kind.hashCode() + hash;
   }
}
