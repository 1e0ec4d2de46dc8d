/*
 * Reads the enabled flag from a mutable value, which must hold a non-null Boolean.
 */
package unnamed;

public final class BooleanStateHolder implements SyncAction {
   public MutableValue enabledState;

   public final boolean isEnabled() {
      return (Boolean)this.enabledState.getValue();
   }
}
