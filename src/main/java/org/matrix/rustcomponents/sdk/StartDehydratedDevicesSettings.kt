/*
 * How to start dehydrated devices: whether to create a new dehydration key, whether to rehydrate a
 * device that is waiting on the server, and whether to do so only when the key is already cached.
 */
package org.matrix.rustcomponents.sdk

data class StartDehydratedDevicesSettings (
    var `createNewKey`: kotlin.Boolean,
    var `rehydrate`: kotlin.Boolean,
    var `onlyIfKeyCached`: kotlin.Boolean
) {
    companion object
}
