/*
 * Makes a SyncMediaLoader for a source only when the provider currently returns a
 * MatrixSyncManager.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class RequestFactory implements LoaderFactory {

    public ScrollConfig provider;

    @Override
    public final Loader create(Object obj, LoadOptions options, LoaderHost host) {
        SourceData source = (SourceData) obj;
        source.getClass();
        options.getClass();
        MatrixSyncManager matrixSyncManager = (MatrixSyncManager) this.provider.invoke();
        if (matrixSyncManager == null) {
            // When there is no manager, no loader is made and callers must handle the null.
            return null;
        }
        SyncMediaLoader loader = new SyncMediaLoader();
        loader.source = source;
        loader.options = options;
        loader.manager = matrixSyncManager;
        // Makes sure the loader's fields are written before it is returned and shared.
        VarHandle.storeStoreFence();
        return loader;
    }
}
