/*
 * A link preview of a URL in a message, from the homeserver's OpenGraph data: its title,
 * description, image (an mxc:// URL) and site name, each null when the page has none. A preview
 * with none of them is empty: it stands for a URL that has nothing to show (or whose fetch failed).
 */
package unnamed

class LinkPreview(
    @JvmField val url: String?,
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val image: String?,
    @JvmField val siteName: String?,
) {
    fun isEmpty(): Boolean = title == null && description == null && image == null && siteName == null
}
