/*
 * Stand-in for Compose: a holder of the composable-lambda factory (rememberComposableLambda), see
 * ComposableLambda, and of LocalContext, see AndroidLocals. It also holds, under the same renamed
 * name, Kotlin's reference equality check, which delegates to the real
 * kotlin.jvm.internal.Intrinsics.
 */
package unnamed;

import android.content.Context;

public final class ErrorHelper {
    public static final ph2<Context> LOCAL_CONTEXT = AndroidLocals.context;

    private ErrorHelper() {
    }

    /** The composable lambda remembered at this place for body. See ComposableLambda. */
    public static ComposableContent composableLambda(int key, Object body, Composer composer) {
        return ComposableLambda.remember(key, body, composer);
    }

    /** Kotlin's == on references: equals, with null equal only to null. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** The icon of the avatar button that LambdaDispatcher kind 6 builds: a photo. */
    public static final ComposableContent buttonContent = new ComposableContent(-1093217551, false, (BinaryFunction) (c, changed) -> {
        IconItem.icon(MaterialIcons.photo(), null, Dimens.instance, 0L, (Composer) c, 0, 4);
        return kotlin.Unit.INSTANCE;
    });
}
