/*
 * Runs emoji setup off the calling thread. A dedicated executor runs a PostRunnable that carries
 * this starter, the callback and the executor itself.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.concurrent.ThreadPoolExecutor;

public final class EmojiCompatStarter implements Initializer {
   public Context context;

   @Override
   public final void start(Intrinsics callback) {
      ThreadPoolExecutor executor = ChannelFactory.newExecutor("EmojiCompatInitializer");
      PostRunnable runnable = new PostRunnable((byte)7);
      runnable.owner = this;
      runnable.callback = callback;
      runnable.executor = executor;
      // Orders the three field writes before the runnable is handed to the executor.
      VarHandle.storeStoreFence();
      executor.execute(runnable);
   }
}
