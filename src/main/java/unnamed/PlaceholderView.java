/*
 * Abstract View base that implements ViewContract and adds only a context constructor and an
 * INITIAL_FLAGS constant of zero.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class PlaceholderView extends View implements ViewContract {
    public static final int INITIAL_FLAGS = 0;

    public PlaceholderView(Context context) {
        super(context);
    }
}
