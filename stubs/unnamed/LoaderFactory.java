/*
 * Stand-in for two of Coil's factories that the shrunk code names alike: SingletonImageLoader's
 * Factory, which the application is (createLoader makes the loader the whole app shares), and
 * Fetcher.Factory, which a loader's components hold (create makes the fetcher for one request's
 * data, or null when it does not take that data). An implementer is one of the two and answers
 * its own call; the other is not its job.
 */
package unnamed;

import android.content.Context;

public interface LoaderFactory {
    default RequestExecutor createLoader(Context context) {
        throw new UnsupportedOperationException(this + " is a fetcher factory, not a loader factory");
    }

    default Loader create(Object data, LoadOptions options, LoaderHost host) {
        throw new UnsupportedOperationException(this + " is a loader factory, not a fetcher factory");
    }
}
