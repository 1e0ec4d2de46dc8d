/*
 * The security page's "This device" section (kind 6): the device id, and the device's session key
 * once state holds it (LaunchedBlock kind 20 reads it); a click on the key copies it.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

public final class ThisDeviceContent implements ComposableFunction {
    public MatrixSyncManager syncManager;
    public Context context;
    public State state;
    public final byte kind;

    public ThisDeviceContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String sessionKey = (String) this.state.getValue();
        TextComposable.text(this.syncManager.deviceId, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131070);
        if (sessionKey == null) {
            composer.startReplaceGroup(-1286401093);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1286401092);
            MatrixActions copy = new MatrixActions((byte) 5);
            copy.context = this.context;
            copy.text = sessionKey;
            Intents.listItem(IconsDefault.verifiedIcon(), CollectionSums.string(com.raldevex.chatctrl.R.string.session_key, composer), sessionKey,
                    0L, 0L, null, copy, composer, 0, 0);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
