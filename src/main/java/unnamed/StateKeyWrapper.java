/*
 * Exposes a property reference as a color source: getValue reads the reference's current Color and
 * returns its packed long value, and the reference itself serves as the key.
 */
package unnamed;

public final class StateKeyWrapper implements ColorSource, DelegateProvider {
   public final PropertyReference state;

   public StateKeyWrapper(PropertyReference state) {
      this.state = state;
   }

   @Override
   public final long getValue() {
      return ((Color)this.state.get()).value;
   }

   @Override
   public final kotlin.Function getKey() {
      return this.state;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality compares keys only, so any object that is both a ColorSource and a
      // DelegateProvider with an equal key counts as equal; hashCode uses the same reference to
      // stay consistent.
      if (!(other instanceof ColorSource) || !(other instanceof DelegateProvider)) {
         return false;
      } else {
        kotlin.Function key = ((DelegateProvider)other).getKey();
        return this.state.equals(key);
      }
   }

   @Override
   public final int hashCode() {
      return this.state.hashCode();
   }
}
