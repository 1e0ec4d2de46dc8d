/*
 * Stand-in for Compose UI's Android composition locals: LocalContext, the Context the composition
 * runs in, and LocalConfiguration, that Context's resources' configuration. The host provides them
 * in the Composition it makes when an activity sets its content (see ComposeHost); reading one
 * where nothing provides it is an error, as in Compose.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

public final class AndroidLocals {
    public static final ph2<Context> context = new ph2<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    /** LocalContext under its renamed name. */
    public static final ph2<Context> b = context;
    public static final ph2<Configuration> configuration = new ph2<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });

    private AndroidLocals() {
    }
}
