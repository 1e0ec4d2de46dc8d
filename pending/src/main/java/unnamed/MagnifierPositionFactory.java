/*
 * Builds a MagnifierPosition element from two Function1 callbacks. Every other setting gets a
 * fixed default, and the platform factory comes from CoroutineKeys.magnifierFactory.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;

public abstract class MagnifierPositionFactory {

    public static final ConfigKey magnifierPositionInRoot = new ConfigKey("MagnifierPositionInRoot");

    public static Modifier2 createMagnifierModifier(Function1 receiver, Function1 variant) {
        CoroutineKeys factory = CoroutineKeys.magnifierFactory;
        MagnifierPosition element = new MagnifierPosition();
        element.sourceCenter = receiver;
        element.magnifierCenter = variant;
        element.zoom = Float.NaN;
        element.useTextDefault = true;
        // both packed halves are NaN, so the size is left unspecified
        element.size = 9205357640488583168L;
        // The float settings start as NaN, the same value the size comment above treats as
        // unspecified.
        element.cornerRadius = Float.NaN;
        element.elevation = Float.NaN;
        element.clippingEnabled = true;
        element.platformFactory = factory;
        // Keeps the field stores ahead of any later store that publishes the element.
        VarHandle.storeStoreFence();
        return element;
    }
}
