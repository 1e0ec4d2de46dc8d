/*
 * Composes the push-notification explainer. It shows a caption, then a ntfy row when ntfy is
 * missing, one selectable row per push app, a background-check row, and finally an install hint
 * and button when ntfy is missing. The fields are captured inputs read once per call; o1 is the
 * composer and o2 its changed-flags integer. Each click action lives in a remembered slot and is
 * rebuilt only when the inputs it captured change.
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.notify.UnifiedPush;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class PushExplainerContent implements SuspendFunction2 {
   public boolean ntfyInstalled;
   public List pushApps;
   public boolean highlightSelected;
   public CoroutineScope2 checkState;
   public Context context;
   public MatrixSyncManager callback;
   public ComposeAction onClick;
   public String selectedPkg;

   @Override
   public final Object invoke(Object o1, Object o2) {
      boolean isInstalled = this.ntfyInstalled;
      Iterable apps = this.pushApps;
      boolean isSelected = this.highlightSelected;
      CoroutineScope2 scopeHolder = this.checkState;
      Context ctx = this.context;
      MatrixSyncManager syncManager = this.callback;
      ComposeAction onClickAction = this.onClick;
      String pkg = this.selectedPkg;

      Composer2 composer = (Composer2) o1;
      int dirty = ((Integer) o2).intValue();
      // The body is emitted only when shouldRecompose returns true; a dirty value of 2 passes
      // false as its second argument. Otherwise endSkipGroup closes the group without emitting
      // anything.
      if (composer.shouldRecompose(dirty & 0x1, (dirty & 0x3) != 0x2)) {
         BorderModifier measurePolicy = Borders.remember(ArrangementUtils.createArrangement(4F), CoroutineKeys.BORDER, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalsHolder compositionLocals = composer.currentCompositionLocals();
         Dimens base = Dimens.FULL;
         Modifier2 surfaceModifier = MotionUtils.rememberModifier(composer, base);
         // Opens the column node, creating it while inserting and reusing it otherwise, then sets
         // its measure policy, composition locals, key hash and modifier. The final endGroup(true)
         // closes this node.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(NodeFactories.CONSTRUCTOR);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(CoroutineKeys.SET_MEASURE_POLICY, composer, measurePolicy);
         NodeUpdater.set(CoroutineKeys.SET_LOCALS, composer, compositionLocals);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(CoroutineKeys.SET_KEY_HASH, composer, keyHashValue);
         NodeUpdater.reconcileKeyHash(composer);
         NodeUpdater.set(CoroutineKeys.SET_MODIFIER, composer, surfaceModifier);

         String explainer = ResourceStrings.stringResource(com.raldevex.chatctrl.R.string.push_explainer, composer);
         TextStyleSpec explainerStyle = ((TypographySet) composer.consume(TypographyLocal.CURRENT)).captionStyle;
         // The caption uses the caption style from the typography local and the secondary text
         // color from the theme colors local.
         TextViews.text(explainer, null, ((ThemeColors) composer.consume(ColorsLocal.CURRENT)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, explainerStyle, composer, 0, 0, 131066);

         // Both branches open and close a group with its own fixed key, so the slot layout stays
         // consistent whichever way isInstalled goes. The ntfy row's action has no change keys, so
         // it is created only the first time.
         if (!isInstalled) {
            composer.startGroup(-745982388);
            String ntfyTitle = ResourceStrings.formattedStringResource(com.raldevex.chatctrl.R.string.instant_push_with_ntfy, new Object[]{"ntfy"}, composer);
            String ntfyNote = ResourceStrings.stringResource(com.raldevex.chatctrl.R.string.ntfy_isn_t_installed_on_this_phone, composer);
            Object ntfyAction = composer.rememberedValue();
            if (ntfyAction == Empty.EMPTY) {
               ntfyAction = new SimpleAction((byte) 19);
               composer.updateRememberedValue(ntfyAction);
            }
            OptionRows.optionRow(ntfyTitle, ntfyNote, false, false, (ComposeAction) ntfyAction, composer, 28032, 0);
            composer.endGroup(false);
         } else {
            composer.startGroup(-745673907);
            composer.endGroup(false);
         }

         // Adds one row per push app. Each title is the instant-push string formatted with the
         // app's label. The ntfy app's package gets the background-check note and every other
         // package gets the generic note.
         composer.startGroup(-2102259618);
         Iterator iterator = apps.iterator();
         while (iterator.hasNext()) {
            Object[] labelArgs = new Object[1];
            UnifiedPush.PushApp app = (UnifiedPush.PushApp) iterator.next();
            labelArgs[0] = app.getLabel();
            String appTitle = ResourceStrings.formattedStringResource(com.raldevex.chatctrl.R.string.instant_push_with_ntfy, labelArgs, composer);
            String appNote = ResourceStrings.stringResource(LayoutResolver.areEqual(app.getPkg(), "io.heckel.ntfy")
                  ? com.raldevex.chatctrl.R.string.plus_the_background_check
                  : com.raldevex.chatctrl.R.string.push_other_app_note, composer);
            // A row is selected only when highlighting is on and its package equals selectedPkg.
            // With highlighting off, no app row is selected.
            boolean appSelected = isSelected && LayoutResolver.areEqual(app.getPkg(), pkg);
            // The action is rebuilt when the app, context, sync manager, onClick or selectedPkg
            // differs from the previous composition, and it captures those values.
            boolean appChanged = composer.changedInstance(app) | composer.changedInstance(ctx) | composer.changedInstance(syncManager) | composer.changedValue(onClickAction) | composer.changedValue(pkg);
            Object appAction = composer.rememberedValue();
            if (appChanged || appAction == Empty.EMPTY) {
               PushAppAction action = new PushAppAction((byte) 5);
               appAction = action;
               action.onDone = onClickAction;
               action.app = app;
               action.selectedPkg = pkg;
               action.context = ctx;
               action.syncManager = syncManager;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(appAction);
            }
            OptionRows.optionRow(appTitle, appNote, appSelected, false, (ComposeAction) appAction, composer, 0, 8);
         }
         composer.endGroup(false);

         String checkTitle = ResourceStrings.stringResource(com.raldevex.chatctrl.R.string.background_check_only, composer);
         String checkNote = ResourceStrings.stringResource(com.raldevex.chatctrl.R.string.every_15_minutes_no_extra_app_needed, composer);
         // The inverse of highlightSelected, so the background-check option appears chosen
         // whenever highlighting is off.
         boolean checkSelected = !isSelected;
         // Rebuilt when the scope holder, context, sync manager or onClick changes.
         boolean checkChanged = composer.changedInstance(scopeHolder) | composer.changedInstance(ctx) | composer.changedInstance(syncManager) | composer.changedValue(onClickAction);
         Object checkAction = composer.rememberedValue();
         if (checkChanged || checkAction == Empty.EMPTY) {
            BackgroundCheckAction action = new BackgroundCheckAction((byte) 11);
            checkAction = action;
            action.scope = scopeHolder;
            action.onDone = onClickAction;
            action.context = ctx;
            action.syncManager = syncManager;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(checkAction);
         }
         OptionRows.optionRow(checkTitle, checkNote, checkSelected, false, (ComposeAction) checkAction, composer, 0, 8);

         // The hint text and install button appear only when ntfy is missing. The button's action
         // is rebuilt only when the context changes.
         if (!isInstalled) {
            composer.startGroup(-743807056);
            String installHint = ResourceStrings.stringResource(com.raldevex.chatctrl.R.string.install_ntfy_then_come_back_here_and, composer);
            TextStyleSpec hintStyle = ((TypographySet) composer.consume(TypographyLocal.CURRENT)).bodyStyle;
            TextViews.text(installHint, Streams.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer,
                  48, 0, 131068);
            boolean contextChanged = composer.changedInstance(ctx);
            Object installAction = composer.rememberedValue();
            if (contextChanged || installAction == Empty.EMPTY) {
               ContextAction action = new ContextAction((byte) 6);
               installAction = action;
               action.context = ctx;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(installAction);
            }
            Buttons.button((ComposeAction) installAction, null, false, null, IoUtils.BUTTON_CONTENT, composer, 24576, 14);
            composer.endGroup(false);
         } else {
            composer.startGroup(-743348659);
            composer.endGroup(false);
         }
         composer.endGroup(true);
      } else {
         composer.endSkipGroup();
      }
      return Unit.INSTANCE;
   }
}
