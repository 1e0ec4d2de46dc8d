/*
 * Stand-in for Coil's SingletonImageLoader: the one image loader the whole app shares, made on the
 * first request by the application, which is the loader's factory (ChatCtrlApp.createLoader).
 */
package unnamed;

import android.content.Context;

public final class SingletonLoader {
    private static RequestExecutor loader;

    private SingletonLoader() {
    }

    public static synchronized RequestExecutor get(Context context) {
        if (loader == null) {
            Context application = context.getApplicationContext();
            loader = ((LoaderFactory) application).createLoader(application);
        }
        return loader;
    }
}
