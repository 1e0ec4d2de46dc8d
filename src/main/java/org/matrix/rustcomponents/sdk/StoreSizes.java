/*
 * Reports the size in bytes of each local store of a client: crypto, state, event cache, media and
 * search index. Every size may be null, when no size is known for that store, which is not the same
 * as a size of zero. Written in Java because its converter reads the sizes and builds the record
 * under the names Kotlin gives a record of unsigned numbers (getCryptoStore_6VbMDqA ..., a
 * constructor taking a marker last).
 */
package org.matrix.rustcomponents.sdk;

import kotlin.ULong;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StoreSizes {
    private final ULong cryptoStore;
    private final ULong stateStore;
    private final ULong eventCacheStore;
    private final ULong mediaStore;
    private final ULong searchIndex;

    /**
     * The constructor the converter calls, in the form Kotlin gives a record holding unsigned
     * numbers (a marker last, always null).
     */
    public StoreSizes(ULong cryptoStore, ULong stateStore, ULong eventCacheStore, ULong mediaStore, ULong searchIndex, DefaultConstructorMarker marker) {
        this.cryptoStore = cryptoStore;
        this.stateStore = stateStore;
        this.eventCacheStore = eventCacheStore;
        this.mediaStore = mediaStore;
        this.searchIndex = searchIndex;
    }

    public ULong getCryptoStore_6VbMDqA() {
        return cryptoStore;
    }

    public ULong getStateStore_6VbMDqA() {
        return stateStore;
    }

    public ULong getEventCacheStore_6VbMDqA() {
        return eventCacheStore;
    }

    public ULong getMediaStore_6VbMDqA() {
        return mediaStore;
    }

    public ULong getSearchIndex_6VbMDqA() {
        return searchIndex;
    }
}
