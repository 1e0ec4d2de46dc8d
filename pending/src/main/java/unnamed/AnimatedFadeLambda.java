/*
 * Composable body that re-invokes a popup layout with its captured arguments. Variant 0 calls the
 * above layout and any other variant calls the below layout. Both pass the same fields in the same
 * order. Bit 0 is forced on in flags, while mask is passed through updateChangedFlags unchanged.
 */
package unnamed;

import kotlin.Unit;

public final class AnimatedFadeLambda implements SuspendFunction2 {
   public ComposeAction state;
   public ComposableBody content;
   public UiModifier modifier;
   public SuspendFunction2 startIcon;
   public SuspendFunction2 endIcon;
   public ComposableBody background;
   public ShapeSpec colors;
   public long enterDuration;
   public long exitDuration;
   public long delay;
   public long durationScale;
   public PopupOptions animationSpec;
   /**
    * Stored changed flags; invoke ORs in bit 0 before passing them on, so an odd value such as 5
    * stays 5 and 4 becomes 5.
    */
   public int flags;
   public int mask;
   /**
    * Chooses the layout: 0 selects above, any other byte selects below.
    */
   public final byte variant;

   public AnimatedFadeLambda(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer)composerArg;
            PopupLayouts.above(this.state, this.content, this.modifier, this.startIcon, this.endIcon, this.background, this.colors, this.enterDuration, this.exitDuration, this.delay, this.durationScale, this.animationSpec, composer, Animator.updateChangedFlags(this.flags | 1), Animator.updateChangedFlags(this.mask));
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            Intrinsics.below(this.state, this.content, this.modifier, this.startIcon, this.endIcon, this.background, this.colors, this.enterDuration, this.exitDuration, this.delay, this.durationScale, this.animationSpec, composer, Animator.updateChangedFlags(this.flags | 1), Animator.updateChangedFlags(this.mask));
            return Unit.INSTANCE;
         }
      }
   }
}
