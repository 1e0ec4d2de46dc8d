/*
 * What removing the identifying EXIF tags from an image gave: a type without EXIF support, an
 * image with none of the tags, the tags removed and checked gone, or a failure to read or write
 * them.
 */
package unnamed

enum class StripOutcome {
    NOT_SUPPORTED,
    NOTHING_TO_STRIP,
    STRIPPED,
    FAILED,
}
