/*
 * Base for inset animation callbacks that carries a fixed dispatchMode; subclasses must supply
 * onStart and onProgress, while onPrepare and onEnd default to doing nothing.
 */
package unnamed;

import java.util.List;

public abstract class InsetsAnimationCallback {
    public final int dispatchMode;

    public InsetsAnimationCallback(int n) {
        this.dispatchMode = n;
    }

    public abstract QueryState onStart(ProgressHolder progressHolder, QueryState bounds);

    public abstract os3 onProgress(os3 insets, List list);

    public void onPrepare(ProgressHolder progressHolder) {
    }

    public void onEnd(ProgressHolder progressHolder) {
    }
}
