/*
 * The factory of the view that the location dialog's map box embeds (ChatDetailsComposable kind 0,
 * kind 1 here): it hands over the map view the dialog already made and remembers (view), whatever
 * context it is given, so the map keeps its place and zoom when the dialog composes again.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewLambda implements Function1<Object, Object> {
    public final byte kind;
    public View view;

    public ViewLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object context) {
        return view;
    }
}
