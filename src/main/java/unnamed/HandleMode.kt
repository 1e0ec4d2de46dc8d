/*
 * Which selection handles a text field shows: none, the selection's two, or the caret's one. A
 * paste (BackgroundTask variant 5) names it ExpressionTypes.
 */
package unnamed

enum class HandleMode {
    None,
    Selection,
    Cursor,
}

typealias ExpressionTypes = HandleMode
