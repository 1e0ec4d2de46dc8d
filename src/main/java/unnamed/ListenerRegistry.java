/*
 * Adds listeners run on a given executor, and removes them again.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ListenerRegistry {
    void addListener(Executor executor, Listener listener);

    void removeListener(Listener listener);
}
