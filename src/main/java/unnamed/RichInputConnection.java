/*
 * Marker interface that extends InputConnection and adds no methods.
 */
package unnamed;

import android.view.inputmethod.InputConnection;

public interface RichInputConnection extends InputConnection {}
