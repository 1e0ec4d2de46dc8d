/*
 * Composable body that forwards every captured field to navigationItem, in the order it takes
 * them.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContentLambda implements SuspendFunction2 {
   public boolean enabled;
   public ComposeAction onClick;
   public ComposableBody content;
   public UiModifier icon;
   public boolean selected;
   public ComposableBody interactionSource;
   public boolean focused;
   public ItemColors colors;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The fixed flags 196993 are passed through updateChangedFlags on each call instead of using
      // the incoming changed value.
      NavigationItems.navigationItem(this.enabled, this.onClick, this.content, this.icon, this.selected, this.interactionSource, this.focused, this.colors, composer, Animator.updateChangedFlags(196993));
      return Unit.INSTANCE;
   }
}
