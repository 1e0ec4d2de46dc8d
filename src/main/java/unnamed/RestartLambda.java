/*
 * Reruns a composable with its arguments when its scope is invalidated, chosen by kind. Kind 24 is
 * the settings screen (NotificationSettings2.NotificationSettingsContent, its session bridge, back
 * callback and trailing content). Kind 19 is the map data's credit (MapScreens.showOsmCredit, its
 * modifier).
 */
package unnamed;

import kotlin.Unit;

public final class RestartLambda implements BinaryFunction {
    public final byte kind;

    public RestartLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (kind == 19) {
            MapScreens.showOsmCredit((Modifier2) modifier, (Composer2) obj, Animator.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
        NotificationSettings2.NotificationSettingsContent(itemId, callback, content, (UiComposer) obj, Animator.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    // Kind 24 (the settings screen).
    public ItemId itemId;
    public Fn0 callback;
    public ComposableFn content;

    // Kind 19 (the map data's credit).
    public Object modifier;
}
