/*
 * Part of the Compose stand-in: what reports the cursor's position on screen to the input method
 * for a text input session (CursorAnchorInfoController): the field it asks about, the input method
 * access, the lock its reports are built under, the platform builder it reuses, and the transform
 * from the field to the screen, as Compose's 4x4 matrix values and as the platform Matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorController {
    public InputCallbacks callbacks;
    public InputMethodAccess inputMethodManager;
    public Object lock;
    public CursorAnchorInfo.Builder builder;
    public float[] matrixValues;
    public Matrix matrix;
}
