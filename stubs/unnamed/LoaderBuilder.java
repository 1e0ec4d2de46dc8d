/*
 * Stand-in for Coil's ImageLoader.Builder: the application builds its image loader with it, giving
 * the components (fetcher and decoder factories), the memory cache and the disk cache, each made
 * when first asked for; build makes the loader (RequestExecutor) with the request defaults, and
 * the system file system for reading what its fetchers fetch.
 */
package unnamed;

import android.content.Context;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import okio.FileSystem;

public final class LoaderBuilder {
    public final Context context;
    public ChatListState components;
    public Lazy memoryCache;
    public Lazy diskCache;

    public LoaderBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public RequestExecutor build() {
        ChatListState registry = components;
        if (registry == null) {
            registry = new ChatListState(CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(), CollectionsKt.emptyList());
        }
        RequestExecutor executor = new RequestExecutor();
        executor.components = registry;
        executor.options = new LoaderOptions(context, new RequestDefaults(), memoryCache, registry, FileSystem.SYSTEM);
        executor.stateHolder = new ScopeHolder(executor);
        return executor;
    }
}
