/*
 * IoUtils is an R8-merged holder; this file holds its Compose UI part: a is AndroidView (factory,
 * modifier, update). See AndroidViews.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IoUtils {
    private IoUtils() {
    }

    public static void a(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        AndroidViews.androidView(factory, modifier, update, composer, changed);
    }
}
