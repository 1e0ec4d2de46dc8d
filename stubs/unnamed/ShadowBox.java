/*
 * Stand-in for Compose: a box drawn with a shadow, as LambdaDispatcher kind 28 reruns it: host is
 * the box's modifier and shadowModifier gives it with the shadow added. The stand-in draws nothing,
 * so the box is recorded with the modifier the shadow gives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ShadowBox {
    private ShadowBox() {
    }

    public static void render(Modifier2 host, Function1 shadowModifier, Composer2 composer, int changed) {
        Components.open(composer, "Box", (Modifier) shadowModifier.invoke(host));
        composer.endNode();
    }
}
