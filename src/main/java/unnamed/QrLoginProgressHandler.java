/*
 * Maps QR login progress updates from the Matrix SDK listener into the session's login state flow.
 * Starting, establishing a secure channel, waiting for a token, and syncing secrets or done each
 * map to one state object. The middle two carry the check code and the user code. Any other
 * progress value reaches throwNoWhenBranch.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.matrix.rustcomponents.sdk.QrLoginProgress;
import org.matrix.rustcomponents.sdk.QrLoginProgressListener;

public final class QrLoginProgressHandler implements QrLoginProgressListener {
   public LoginSession viewModel;

   public QrLoginProgressHandler(LoginSession viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onUpdate(QrLoginProgress progress) {
      LoginSession session = this.viewModel;
      QrLoginProgress.Starting starting = QrLoginProgress.Starting.INSTANCE;
      MutableStateFlow loginState;
      if (progress.equals(starting)) {
         loginState = session.flow;
         IdleState startingState = IdleState.instance;
         // getClass acts as a null check on the flow before it is used.
         loginState.getClass();
         loginState.setValue(startingState);
      } else if (progress instanceof QrLoginProgress.EstablishingSecureChannel) {
         loginState = session.flow;
         String checkCode = ((QrLoginProgress.EstablishingSecureChannel)progress).getCheckCodeString();
         QrCodeState channelState = new QrCodeState();
         channelState.code = checkCode;
         VarHandle.storeStoreFence();
         loginState.getClass();
         loginState.setValue(channelState);
      } else if (progress instanceof QrLoginProgress.WaitingForToken) {
         loginState = session.flow;
         String userCode = ((QrLoginProgress.WaitingForToken)progress).getUserCode();
         QrUserCodeState tokenState = new QrUserCodeState();
         tokenState.code = userCode;
         VarHandle.storeStoreFence();
         loginState.getClass();
         loginState.setValue(tokenState);
      } else if (!progress.equals(QrLoginProgress.SyncingSecrets.INSTANCE) && !progress.equals(QrLoginProgress.Done.INSTANCE)) {
         Preconditions.throwNoWhenBranch();
      } else {
         loginState = session.flow;
         QrGettingKeys syncingState = QrGettingKeys.instance;
         loginState.getClass();
         loginState.setValue(syncingState);
      }

   }
}
