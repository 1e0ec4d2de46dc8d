/*
 * Two-value enum, FOREGROUND or BACKGROUND, naming a search backfill strategy.
 */
package uniffi.matrix_sdk

enum class SearchBackfillStrategy {
    FOREGROUND,
    BACKGROUND;
    companion object
}
