/*
 * An executor whose type selects where each task runs.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorWrapper implements Executor {
  public final byte type;

  public ExecutorWrapper() {
    this.type = 0;
  }

  @Override
  public final void execute(Runnable r) {
    // With type 0, which the constructor always sets, tasks go to the app's IO executor; any other
    // type runs the task inline on the caller's thread.
    switch (this.type) {
      case 0:
        AppExecutors.getInstance().executors.ioExecutor.execute(r);
        return;
      default:
        r.run();
        return;
    }
  }
}
