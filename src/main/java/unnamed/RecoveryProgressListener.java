/*
 * Maps each progress step of enabling recovery to a localized status text. Every step reads the
 * shared app context and throws if it was never set. The backing-up step formats its backed-up and
 * total counts into the text.
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.R;

import java.util.Arrays;

import org.matrix.rustcomponents.sdk.EnableRecoveryProgress;
import org.matrix.rustcomponents.sdk.EnableRecoveryProgressListener;

public final class RecoveryProgressListener implements EnableRecoveryProgressListener {
    @Override
    public final void onUpdate(EnableRecoveryProgress status) {
        // Each known variant resolves one string resource; the message variants take no format
        // arguments.
        if (status instanceof EnableRecoveryProgress.Starting) {
            Object[] objArr = new Object[0];
            Context context = AppContext.context;
            if (context == null) {
                // The shared context must be set before any update arrives; if it is null,
                // throwUninitialized throws, and the throw null after it is never reached.
                Intrinsics.throwUninitialized("context");
                throw null;
            }
            context.getString(R.string.starting, Arrays.copyOf(objArr, 0));
        } else if (status instanceof EnableRecoveryProgress.CreatingBackup) {
            Object[] objArr = new Object[0];
            Context context2 = AppContext.context;
            if (context2 == null) {
                Intrinsics.throwUninitialized("context");
                throw null;
            }
            context2.getString(R.string.creating_key_backup, Arrays.copyOf(objArr, 0));
        } else if (status instanceof EnableRecoveryProgress.CreatingRecoveryKey) {
            Object[] objArr = new Object[0];
            Context context3 = AppContext.context;
            if (context3 == null) {
                Intrinsics.throwUninitialized("context");
                throw null;
            }
            context3.getString(R.string.creating_recovery_key, Arrays.copyOf(objArr, 0));
        } else if (status instanceof EnableRecoveryProgress.BackingUp) {
            Object[] objArr = new Object[2];
            // The counts are unsigned ints from the SDK, so they are boxed as unsigned values
            // before they fill the two format slots.
            int backedUp = ((EnableRecoveryProgress.BackingUp) status).getBackedUpCount_pVg5ArA();
            int total = ((EnableRecoveryProgress.BackingUp) status).getTotalCount_pVg5ArA();
            objArr[0] = UnsignedInts.box(backedUp);
            objArr[1] = UnsignedInts.box(total);
            Context context4 = AppContext.context;
            if (context4 == null) {
                Intrinsics.throwUninitialized("context");
                throw null;
            }
            context4.getString(R.string.backing_up_keys, Arrays.copyOf(objArr, 2));
        } else if (status instanceof EnableRecoveryProgress.RoomKeyUploadError) {
            Object[] objArr = new Object[0];
            Context context5 = AppContext.context;
            if (context5 == null) {
                Intrinsics.throwUninitialized("context");
                throw null;
            }
            context5.getString(R.string.some_keys_couldn_t_be_uploaded_yet, Arrays.copyOf(objArr, 0));
        } else if (status instanceof EnableRecoveryProgress.Done) {
            Object[] objArr = new Object[0];
            Context context6 = AppContext.context;
            if (context6 == null) {
                Intrinsics.throwUninitialized("context");
                throw null;
            }
            context6.getString(R.string.lock_done, Arrays.copyOf(objArr, 0));
        } else {
            // A variant not matched above ends here, so a new progress type needs its own branch.
            Preconditions.noWhenBranchMatched();
        }
    }
}
