/*
 * Which selection handles a text field shows: none, the selection's two, or the caret's one.
 */
package unnamed

enum class HandleMode {
    None,
    Selection,
    Cursor,
}
