/*
 * Stand-in for activity-compose's launcher callback (served only by Google's repository): kind 0 is
 * the callback that rememberLauncherForActivityResult registers, which hands each result to the
 * screen's onResult lambda as it stands at that moment (ctx holds that lambda's state, so a
 * recomposition that gives a new lambda is followed without registering again).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResultCallback implements ActivityResultCallback {
    public final byte kind;
    public Object ctx;

    public ResultCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        ((Function1) ((MutableCell) ctx).getValue()).invoke(result);
    }
}
