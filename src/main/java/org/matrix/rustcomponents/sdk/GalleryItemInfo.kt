/*
 * Describes one item of a media gallery as one of four variants: image, video, audio or file. Each
 * variant holds its media info, an upload source, an optional plain and formatted caption and
 * optional extra JSON content. Image and video also hold an optional thumbnail source. Because the
 * class implements Disposable, a caller that is finished with an item calls destroy, which hands
 * every held value on for disposal.
 */
package org.matrix.rustcomponents.sdk

/**
 * Content information for a gallery item.
 */
public sealed class GalleryItemInfo : Disposable {
  /**
   * Image gallery item content information.
   */
  public data class Image(
    public val imageInfo: ImageInfo,
    public val source: UploadSource,
    /**
     * The caption of the image.
     */
    public val caption: String?,
    /**
     * The formatted version of the caption.
     */
    public val formattedCaption: FormattedBody?,
    /**
     * Extra event content, serialized as JSON, to send along with the image.
     */
    public val extraContentJson: String? = null,
    /**
     * The thumbnail source, if it exists.
     */
    public val thumbnailSource: UploadSource?,
  ) : GalleryItemInfo() {
    /**
     * Empty companion object; having it lets code elsewhere declare extension functions callable
     * as Image.name().
     */
    public companion object
  }
  
  /**
   * Video gallery item content information.
   */
  public data class Video(
    public val videoInfo: VideoInfo,
    public val source: UploadSource,
    /**
     * The caption of the video.
     */
    public val caption: String?,
    /**
     * The formatted version of the caption.
     */
    public val formattedCaption: FormattedBody?,
    /**
     * Extra event content, serialized as JSON, to send along with the video.
     */
    public val extraContentJson: String? = null,
    /**
     * The thumbnail source, if it exists.
     */
    public val thumbnailSource: UploadSource?,
  ) : GalleryItemInfo() {
    /**
     * Empty companion object, present for the same extension use as in Image.
     */
    public companion object
  }
  
  /**
   * Audio gallery item content information.
   */
  public data class Audio(
    public val audioInfo: AudioInfo,
    public val source: UploadSource,
    /**
     * The caption of the audio.
     */
    public val caption: String?,
    /**
     * The formatted version of the caption.
     */
    public val formattedCaption: FormattedBody?,
    /**
     * Extra event content, serialized as JSON, to send along with the audio.
     */
    public val extraContentJson: String? = null,
  ) : GalleryItemInfo() {
    /**
     * Empty companion object; Audio has no thumbnail field.
     */
    public companion object
  }
  
  /**
   * File gallery item content information.
   */
  public data class File(
    public val fileInfo: FileInfo,
    public val source: UploadSource,
    /**
     * The caption of the file.
     */
    public val caption: String?,
    /**
     * The formatted version of the caption.
     */
    public val formattedCaption: FormattedBody?,
    /**
     * Extra event content, serialized as JSON, to send along with the file.
     */
    public val extraContentJson: String? = null,
  ) : GalleryItemInfo() {
    /**
     * Empty companion object; File, like Audio, has no thumbnail field.
     */
    public companion object
  }
  /**
   * Empty companion for the sealed base class itself.
   */
  public companion object {}
  
  /**
   * Passes every property of the active variant, nullable ones and plain strings included, to
   * Disposable.destroy in declaration order. Image and Video pass six values, while Audio and File
   * pass five. A property added to a variant is skipped unless it is also listed here.
   */
  override fun destroy() {
    // The when is read through .exhaustive, which makes it an expression, so each sealed subclass
    // must have a branch.
    when(this) {
        is Image -> Disposable.destroy(
            this.imageInfo,
            this.source,
            this.caption,
            this.formattedCaption,
            this.extraContentJson,
            this.thumbnailSource,
        )
        is Video -> Disposable.destroy(
            this.videoInfo,
            this.source,
            this.caption,
            this.formattedCaption,
            this.extraContentJson,
            this.thumbnailSource,
        )
        is Audio -> Disposable.destroy(
            this.audioInfo,
            this.source,
            this.caption,
            this.formattedCaption,
            this.extraContentJson,
        )
        is File -> Disposable.destroy(
            this.fileInfo,
            this.source,
            this.caption,
            this.formattedCaption,
            this.extraContentJson,
        )
    }.exhaustive
    }
}
