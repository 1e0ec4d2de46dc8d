/*
 * What a shared location marks: the sender's own position, or a pin the sender dropped.
 */
package org.matrix.rustcomponents.sdk

enum class AssetType {
    SENDER,
    PIN;

    companion object
}
