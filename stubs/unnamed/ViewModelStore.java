/*
 * Stand-in for androidx.lifecycle's ViewModelStore: the view models of one owner by their keys. A
 * view model put under a key that held another replaces it, and the one replaced is cleared; clear
 * clears them all, when the owner goes for good. A view model is cleared by closing it, when it
 * holds something to close (an AutoCloseable), as ViewModel.onCleared lets it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ViewModelStore {
    private final LinkedHashMap<String, Object> models = new LinkedHashMap<>();

    public synchronized Object get(String key) {
        return models.get(key);
    }

    public void put(String key, Object model) {
        Object previous;
        synchronized (this) {
            previous = models.put(key, model);
        }
        if (previous != null && previous != model) {
            cleared(previous);
        }
    }

    public void clear() {
        ArrayList<Object> all;
        synchronized (this) {
            all = new ArrayList<>(models.values());
            models.clear();
        }
        for (Object model : all) {
            cleared(model);
        }
    }

    private static void cleared(Object model) {
        if (model instanceof AutoCloseable) {
            try {
                ((AutoCloseable) model).close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
