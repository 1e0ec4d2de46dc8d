/*
 * Models one gallery entry as a closed set of variants: four wrap a typed media content and Other
 * carries a raw item type string with a body. destroy dispatches on the variant and hands its
 * payload to Disposable.destroy.
 */
package org.matrix.rustcomponents.sdk

sealed class GalleryItemType: Disposable {
    
    
    
    data class Audio(
        val `content`: AudioMessageContent
    ) : GalleryItemType() {
        companion object
    }
    
    data class File(
        val `content`: FileMessageContent
    ) : GalleryItemType() {
        companion object
    }
    
    data class Image(
        val `content`: ImageMessageContent
    ) : GalleryItemType() {
        companion object
    }
    
    data class Other(
        val `itemtype`: String, 
        val `body`: String
    ) : GalleryItemType() {
        companion object
    }
    
    data class Video(
        val `content`: VideoMessageContent
    ) : GalleryItemType() {
        companion object
    }
    
    companion object {}
    
    override fun destroy() {
        // Every variant has a branch, so each payload reaches Disposable.destroy, and Other passes
        // both of its strings.
        when(this) {
            is Image -> 
                Disposable.destroy(this.`content`)
            is Audio -> 
                Disposable.destroy(this.`content`)
            is Video -> 
                Disposable.destroy(this.`content`)
            is File -> 
                Disposable.destroy(this.`content`)
            is Other -> 
                Disposable.destroy(this.`itemtype`, this.`body`)
        }
    }
    
    
}
