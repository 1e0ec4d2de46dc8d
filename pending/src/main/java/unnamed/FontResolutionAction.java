/*
 * Action that checks that a text layout node has its font resolution state set. Both kinds run the
 * same check: a missing fontState throws an illegal-state error, otherwise the action returns
 * Unit. The state field must be assigned before invoke runs.
 */
package unnamed;

import kotlin.Unit;

public final class FontResolutionAction implements ComposeAction {
   public final byte kind;

   public TextLayoutNode state;

   public FontResolutionAction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            if (this.state.fontState == null) {
               throw StringResources.illegalState("Font resolution state is not set.");
            } else {
               return Unit.INSTANCE;
            }
         default:
            if (this.state.fontState == null) {
               throw StringResources.illegalState("Font resolution state is not set.");
            } else {
               return Unit.INSTANCE;
            }
      }
   }
}
