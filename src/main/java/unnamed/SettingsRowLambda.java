/*
 * Composable body that calls settingsRow with its captured fields. It forces bit 0 of changed and
 * passes mode through unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsRowLambda implements SuspendFunction2 {
   public String title;
   public String subtitle;
   public String value;
   public String hint;
   public boolean enabled;
   public ComposeAction trailing;
   public Function1 keyboardType;
   public int changed;
   public byte mode;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The incoming changed argument is ignored; only the stored changed value, with bit 0 set,
      // is used.
      Intents.settingsRow(this.title, this.subtitle, this.value, this.hint, this.enabled, this.trailing, this.keyboardType, composer, Animator.updateChangedFlags(this.changed | 1), this.mode);
      return Unit.INSTANCE;
   }
}
