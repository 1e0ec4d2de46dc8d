/*
 * Callbacks of the lock settings. Kind 20 (the only kind built) is what the fingerprint prompt
 * calls when a fingerprint unlocked its cipher: the app lock (model's lockController) sets the
 * fingerprint unlock up with it; when that fails, message is shown in host from scope.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class EnableLambda implements UnaryFunction {
    public final byte kind;
    public Object ctx;
    public Object ref1;
    public Object ref2;
    public Object ref4;

    public EnableLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cipher) {
        CoroutineScope scope = (CoroutineScope) ctx;
        LockSettingsModel model = (LockSettingsModel) ref1;
        MessageHost host = (MessageHost) ref2;
        String message = (String) ref4;
        try {
            model.lockController.enable((Cipher) cipher);
        } catch (GeneralSecurityException e) {
            ResultContract.launch(scope, null, null, new KeyedMessageTask(host, message, null, (byte) 2), 3);
        }
        return Unit.INSTANCE;
    }
}
