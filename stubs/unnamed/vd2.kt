/*
 * Stand-in for Compose foundation: the renamed name of a text search request: the range found last
 * (a packed TextRange; the search goes on after it), the request it follows (null for the first),
 * the finder and the text searched.
 */
package unnamed

class vd2(
    @JvmField val range: Long,
    @JvmField val previous: vd2?,
    @JvmField val finder: TextFinder,
    @JvmField val text: CharSequence,
)
