/*
 * Stand-in for Compose UI's AndroidView, which embeds an Android View in a screen. The stand-in
 * has no window to attach a view to and lays nothing out, so it records an "AndroidView" node in
 * the view's place and runs neither factory nor update: the screens that embed a view (the map)
 * make it themselves and remember it, and their factory only hands that view back. IoUtils.a, its
 * renamed name, forwards here. Parameters: factory, modifier, update.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AndroidViews {
    private AndroidViews() {
    }

    public static void androidView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        Components.open(composer, "AndroidView", modifier == null ? Dimens.instance : modifier);
        composer.endNode();
    }
}
