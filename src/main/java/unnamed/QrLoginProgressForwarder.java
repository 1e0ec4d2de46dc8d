/*
 * Translates each GrantQrLoginProgress update into a matching QrLogin state object and pushes it
 * into the viewModel's flow with j(null, state). Stages without data are matched by equals
 * and mapped to singletons. The secure-channel and waiting-for-auth stages copy their check code,
 * verification URI and continuation sender into new objects. viewModel must be set before the
 * first update, or reading flow throws NullPointerException.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import org.matrix.rustcomponents.sdk.ContinuationMessageSender;
import org.matrix.rustcomponents.sdk.GrantQrLoginProgress;
import org.matrix.rustcomponents.sdk.GrantQrLoginProgressListener;

public final class QrLoginProgressForwarder implements GrantQrLoginProgressListener {
    public MatrixClientHolder viewModel;

    @Override
    public final void onUpdate(GrantQrLoginProgress progress) {
        h63 progressFlow = this.viewModel.flow;
        Object state;
        if (progress.equals(GrantQrLoginProgress.Starting.INSTANCE)) {
            state = QrLoginStarting.INSTANCE;
        } else if (progress instanceof GrantQrLoginProgress.EstablishingSecureChannel) {
            String checkCodeString = ((GrantQrLoginProgress.EstablishingSecureChannel) progress).getCheckCodeString();
            QrLoginEstablishingSecureChannel establishing = new QrLoginEstablishingSecureChannel();
            state = establishing;
            establishing.code = checkCodeString;
            // Orders the code write before the state is published to progressFlow.
            VarHandle.storeStoreFence();
        } else if (progress instanceof GrantQrLoginProgress.WaitingForAuth) {
            GrantQrLoginProgress.WaitingForAuth waitingForAuth = (GrantQrLoginProgress.WaitingForAuth) progress;
            String verificationUri = waitingForAuth.getVerificationUri();
            ContinuationMessageSender continuationSender = waitingForAuth.getContinuationSender();
            state = new QrLoginWaitingForAuth(verificationUri, continuationSender);
        } else if (progress.equals(GrantQrLoginProgress.SyncingSecrets.INSTANCE)) {
            state = QrLoginSyncingSecrets.INSTANCE;
        } else {
            if (!progress.equals(GrantQrLoginProgress.Done.INSTANCE)) {
                // An unrecognised variant calls mp0.e() and returns, so nothing is published for
                // it.
                mp0.e();
                return;
            }
            state = QrLoginDone.INSTANCE;
        }
        progressFlow.j(null, state);
    }
}
