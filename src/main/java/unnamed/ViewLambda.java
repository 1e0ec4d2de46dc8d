/*
 * The map dialog's AndroidView factory (ChatDetailsComposable kind 0, kind 1): it gives the map
 * view the dialog remembered (view); the factory's argument, the context, made it already.
 */
package unnamed;

import android.view.View;

public final class ViewLambda implements yx0 {
    public View view;
    public final byte kind;

    public ViewLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object context) {
        return view;
    }
}
