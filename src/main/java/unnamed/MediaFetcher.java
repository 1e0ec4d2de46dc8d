/*
 * The image loader's fetcher for a Matrix media item as MediaContentLoader reads it: the item, the
 * session whose client downloads it, and the options of the request.
 */
package unnamed;

public interface MediaFetcher {
    SourceData getMedia();

    MatrixSyncManager getClients();

    LoadOptions getOptions();
}
