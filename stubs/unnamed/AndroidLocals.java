/*
 * Stand-in for Compose UI's Android composition locals: LocalContext, the Context the composition
 * runs in, which the host provides when it sets the content (see Composition); reading it where
 * nothing provides it is an error, as in Compose.
 */
package unnamed;

import android.content.Context;

public final class AndroidLocals {
    public static final ph2<Context> context = new ph2<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    /** LocalContext under its renamed name. */
    public static final ph2<Context> b = context;

    private AndroidLocals() {
    }
}
