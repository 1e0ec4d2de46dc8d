/*
 * The image loader's fetcher for one Matrix media item (source), made by RequestFactory with the
 * request's options and the session that is signed in (manager); fetch downloads the item through
 * that session's client (see MediaContentLoader).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SyncMediaLoader implements Loader, MediaFetcher {
    public SourceData source;
    public LoadOptions options;
    public MatrixSyncManager manager;

    @Override
    public final Object fetch(Continuation continuation) {
        return new MediaContentLoader(this).load(continuation);
    }

    @Override
    public final SourceData getMedia() {
        return source;
    }

    @Override
    public final MatrixSyncManager getClients() {
        return manager;
    }

    @Override
    public final LoadOptions getOptions() {
        return options;
    }
}
