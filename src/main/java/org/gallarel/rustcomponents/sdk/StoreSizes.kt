/*
 * Reports the size of each local store. Every field is nullable, so a null means no size is given
 * for that store, which is not the same as a size of zero.
 */
package org.gallarel.rustcomponents.sdk

data class StoreSizes (
    /**
     * The size of the crypto store.
     */
    var cryptoStore: ULong?, 
    /**
     * The size of the state store.
     */
    var stateStore: ULong?, 
    /**
     * The size of the event cache store.
     */
    var eventCacheStore: ULong?, 
    /**
     * The size of the media cache store.
     */
    var mediaStore: ULong?, 
    /**
     * The size of the search index store.
     */
    var searchIndex: ULong?
) {
    
    companion object
}
