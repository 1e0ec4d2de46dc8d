/*
 * Turns one argument into a result, with the action picked by the variant byte fixed at
 * construction; each case casts the argument to the type that case expects. Some cases only check
 * the argument for null and return the shared unit value. Others read values from a
 * LocalValueScope, change shared settings or counters, release or reconfigure a SessionHandle, or
 * pull a host out of a URI string. Because every case casts the argument to its own type, passing
 * a value of the wrong type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import kotlin.Unit;

public final class SwitchAction implements OneArgFunction {
    /**
     * Chooses the case in invoke; the value never changes after construction.
     */
    public final byte variant;

    public SwitchAction(byte b) {
        variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Most cases return this shared unit value when they produce nothing of their own.
        Unit unit = UnitValue.INSTANCE;
        Object obj2 = null;
        TreeNode treeNode = null;
        switch (variant) {
            case 0:
                LocalValueScope scope = (LocalValueScope) obj;
                ContextHolder contextHolder = PlatformLocals.context;
                // Calling getClass() on a null argument throws NullPointerException, so a null
                // scope fails here before any lookup runs.
                scope.getClass();
                // Devices that report the leanback system feature get LeanbackDefaults.provider;
                // all other devices get the default animation provider.
                if (!((Context) MediaFilter.currentValue(scope, contextHolder)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    DefaultsProvider.companion.getClass();
                    return AnimationDefaults2.defaultProvider;
                }
                return LeanbackDefaults.provider;
            case 1:
                ((RoomEvent) obj).getClass();
                return unit;
            case 2:
                ((RoomEvent) obj).getClass();
                return unit;
            case 3:
                ((String) obj).getClass();
                return unit;
            case 4:
                ((RoomEvent) obj).getClass();
                return unit;
            case 5:
                ((String) obj).getClass();
                return unit;
            case 6:
                ((RoomEvent) obj).getClass();
                return unit;
            case 7:
                // Cases 7 and 12 make the same call and differ only in the mode argument, 0 here
                // and 1 there.
                SessionActions.applyMode((SessionHandle) obj, 0);
                return unit;
            case 8:
                String str3 = (String) obj;
                str3.getClass();
                Object host;
                // A failed parse is kept as a failure value instead of being thrown, so the result
                // is always a string.
                try {
                    host = Uri.parse(str3).getHost();
                } catch (Throwable th) {
                    host = ResultHelper.failureOf(th);
                }
                // If parsing threw, or there was no host, obj2 stays null and the input itself is
                // returned. For example, "room-name" has no scheme, so its host is null and the
                // method returns "room-name".
                if (!(host instanceof ResultFailure)) {
                    obj2 = host;
                }
                String str4 = (String) obj2;
                if (str4 == null) {
                    str4 = str3;
                }
                return str4;
            case 9:
                RoomSummary roomSummary = (RoomSummary) obj;
                roomSummary.getClass();
                return roomSummary.roomId;
            case 10:
                SessionHandle session = (SessionHandle) obj;
                return unit;
            case 11:
                InstanceTarget instanceTarget = (InstanceTarget) obj;
                instanceTarget.getClass();
                ScrollTarget scrollTarget = (ScrollTarget) instanceTarget;
                // Disables the target before refreshing it, so the refresh sees the new state; the
                // method always returns false.
                scrollTarget.enabled = false;
                SuspendRunner.refresh(scrollTarget);
                return Boolean.FALSE;
            case 12:
                SessionActions.applyMode((SessionHandle) obj, 1);
                return unit;
            case 13:
                ((ActionEvent) obj).getClass();
                RetryCounter retryCounter = RetryState.counter;
                // Raises the shared retry count by one each time this runs, then returns a fresh
                // VariantAction with variant 1.
                retryCounter.setIntValue(retryCounter.getIntValue() + 1);
                return new VariantAction((byte) 1);
            case 14:
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool;
                // The in-memory value is updated first; persisting it is skipped without error
                // when prefs is null or the editor chain yields null.
                AppearanceSettings.wallpaperAccent.setValue(bool);
                SharedPreferences sharedPreferences = AppearanceSettings.prefs;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    if (edit != null) {
                        SharedPreferences.Editor putEditor = edit.putBoolean("wallpaper_accent", booleanValue);
                        if (putEditor != null) {
                            // apply() writes the preference in the background, so the in-memory
                            // value may be seen before the write finishes.
                            putEditor.apply();
                        }
                    }
                }
                return unit;
            case 15:
                Boolean bool2 = (Boolean) obj;
                boolean booleanValue2 = bool2;
                AppearanceSettings.reduceTransparency.setValue(bool2);
                SharedPreferences sharedPreferences2 = AppearanceSettings.prefs;
                if (sharedPreferences2 != null) {
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    if (edit2 != null) {
                        SharedPreferences.Editor putEditor2 = edit2.putBoolean("reduce_transparency", booleanValue2);
                        if (putEditor2 != null) {
                            putEditor2.apply();
                        }
                    }
                }
                return unit;
            case 16:
                ((Long) obj).getClass();
                return unit;
            case 17:
                UiNodeBase uiNode = (UiNodeBase) obj;
                // Only TreeNode instances are checked; other node types pass through without a
                // check.
                if (uiNode instanceof TreeNode) {
                    treeNode = (TreeNode) uiNode;
                    obj2 = treeNode;
                }
                if (obj2 != null && treeNode.deactivated) {
                    ErrorReporter.raise("Apply is called on deactivated node " + uiNode);
                }
                return unit;
            case 18:
                // Returns true for every state except a PendingUiState.
                return !((UiStateBase) obj instanceof PendingUiState);
            case 19:
                LocalValueScope scope2 = (LocalValueScope) obj;
                ContextHolder contextHolder2 = SharedLocals.itemsLocal;
                scope2.getClass();
                // Picks one element from the item collection found in the scope; the cast means
                // that element must be a ListedItem.
                return (ListedItem) CollectionUtils.elementFrom((Iterable) MediaFilter.currentValue(scope2, contextHolder2));
            case 21:
                ContextElement contextElement = (ContextElement) obj;
                // Returns null instead of throwing when the element is some other kind of context
                // element.
                return contextElement instanceof CoroutineDispatcher2 ? (CoroutineDispatcher2) contextElement : null;
            case 22:
                ((SliderScope) obj).getClass();
                return unit;
            case 23:
                // Cases 23 and 24 both release the session.
                SessionActions.release((SessionHandle) obj);
                return unit;
            case 24:
                SessionActions.release((SessionHandle) obj);
                return unit;
            case 25:
                return ValueConverter.convert(obj);
            case 26:
                ComposerState composerState = (ComposerState) obj;
                return unit;
            case 27:
                ScreenState screenState = (ScreenState) obj;
                return Boolean.TRUE;
            case 28:
                Long l2 = (Long) obj;
                l2.longValue();
                // Returns the same Long it received; longValue() here serves only to unbox it.
                return l2;
            default:
                // Every variant not listed above, including 20, ends up here and requires a
                // ScreenEvent argument.
                ScreenEvent screenEvent = (ScreenEvent) obj;
                return unit;
        }
    }
}
