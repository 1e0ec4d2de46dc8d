/*
 * Maps QR login progress updates from the Matrix SDK listener into the session's login state flow.
 * Starting, establishing a secure channel, waiting for a token, and syncing secrets or done each
 * map to one state object. The middle two carry the check code and the user code. Any other
 * progress value reaches throwNoWhenBranch.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import org.gallarel.rustcomponents.sdk.QrLoginProgress;
import org.gallarel.rustcomponents.sdk.QrLoginProgressListener;

public final class QrLoginProgressHandler implements QrLoginProgressListener {
   public LoginSession viewModel;

   @Override
   public final void onUpdate(QrLoginProgress progress) {
      LoginSession session = this.viewModel;
      QrLoginProgress.Starting starting = QrLoginProgress.Starting.INSTANCE;
      StateFlowImpl loginState;
      if (progress.equals(starting)) {
         loginState = session.loginState;
         StartingState startingState = StartingState.INSTANCE;
         // getClass acts as a null check on the flow before it is used.
         loginState.getClass();
         // With null as the expected value, the state is written only while the flow currently
         // holds null.
         loginState.compareAndSet(null, startingState);
      } else if (progress instanceof QrLoginProgress.EstablishingSecureChannel) {
         loginState = session.loginState;
         String checkCode = ((QrLoginProgress.EstablishingSecureChannel)progress).getCheckCodeString();
         EstablishingSecureChannelState channelState = new EstablishingSecureChannelState();
         channelState.checkCode = checkCode;
         VarHandle.storeStoreFence();
         loginState.getClass();
         loginState.compareAndSet(null, channelState);
      } else if (progress instanceof QrLoginProgress.WaitingForToken) {
         loginState = session.loginState;
         String userCode = ((QrLoginProgress.WaitingForToken)progress).getUserCode();
         WaitingForTokenState tokenState = new WaitingForTokenState();
         tokenState.userCode = userCode;
         VarHandle.storeStoreFence();
         loginState.getClass();
         loginState.compareAndSet(null, tokenState);
      } else if (!progress.equals(QrLoginProgress.SyncingSecrets.INSTANCE) && !progress.equals(QrLoginProgress.Done.INSTANCE)) {
         Preconditions.throwNoWhenBranch();
      } else {
         loginState = session.loginState;
         SyncingSecretsState syncingState = SyncingSecretsState.INSTANCE;
         loginState.getClass();
         loginState.compareAndSet(null, syncingState);
      }

   }
}
