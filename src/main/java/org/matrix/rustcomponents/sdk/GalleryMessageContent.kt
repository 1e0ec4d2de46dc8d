/*
 * Holds a gallery message's body, optional formatted body and item list, and destroy hands all
 * three to Disposable.destroy together.
 */
package org.matrix.rustcomponents.sdk

data class GalleryMessageContent (
    var `body`: String, 
    var `formatted`: FormattedBody?, 
    var `itemtypes`: List<GalleryItemType>
    ): Disposable {
    companion object {}
    override fun destroy() {
        Disposable.destroy(
            this.`body`, 
            this.`formatted`, 
            this.`itemtypes`, 
        )
    }

    
}
