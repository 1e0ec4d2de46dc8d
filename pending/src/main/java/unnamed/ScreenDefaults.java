/*
 * Holds a shared default ScreenStyle, built once in the static initializer, and a composable
 * helper that creates the settings Screen with a remembered back action.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.collections.EmptyList;

public abstract class ScreenDefaults {

   public static final ScreenStyle defaultStyle;

   static {
      FillSpec fill = new FillSpec(((byte) 1));
      VarHandle.storeStoreFence();
      Orientation vertical = Orientation.Vertical;
      CoroutineScopeHolder dispatcher = FlowOps.createScope(DefaultContext.INSTANCE);
      ScaleFactor scaleType = IoUtils.scale(1F, 1F);
      long padding = Padding.ofFlags(0, 0, 0, 0, 15);
      defaultStyle = new ScreenStyle(null, 0, false, 0F, fill, 0F, false, dispatcher, scaleType, padding, 0, EmptyList.INSTANCE, 0, 0, 0, false, vertical, 0, 0);
   }

   public static final Screen settingsScreen(Composer2 composer) {
      Object[] keys;
      ScreenComposable factory;
      Object onBack;

      keys = new Object[0];
      factory = Screen.COMPOSABLE;

      // The back action is rebuilt only when a change check reports true or nothing has been
      // remembered yet. Otherwise the stored instance is reused across recompositions.
      boolean changed = composer.changed(0) | composer.changed(0);
      onBack = composer.rememberedValue();

      if (changed || onBack == Empty.EMPTY) {
         onBack = new ScreenAction(((byte) 17));
         VarHandle.storeStoreFence();
         composer.updateRememberedValue(onBack);
      }

      return (Screen) AppContext.invokeComposable(keys, factory, (ComposeAction) onBack, composer, 0);
   }
}
