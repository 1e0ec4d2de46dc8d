/*
 * Stand-in for Compose UI: a holder of LocalContext under the names one group of screens reads it
 * by. See AndroidLocals.
 */
package unnamed;

import android.content.Context;

public final class Locals {
    public static final ph2<Context> CONTEXT = AndroidLocals.context;
    public static final ph2<Context> LOCAL_CONTEXT = AndroidLocals.context;

    private Locals() {
    }

    /** What a text field's node reads for its rendering parameters; a field is always given one. */
    public static final ph2<LocalEntry> ENTRY = new ph2<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalEntry not present");
    });

    /**
     * The extra room a screen keeps at its bottom edge (a dp value), as the bottom button of kind 16 reads it
     * (LambdaDispatcher kind 16); none unless a screen provides it.
     */
    public static final ph2<ThresholdValue> spacing = new ph2<>(() -> ThresholdValue.of(0f));
}
