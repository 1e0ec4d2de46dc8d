/*
 * Builds an AnnotatedString from pieces: the first given at construction, the rest appended.
 */
package unnamed

class TextBuilder(first: AnnotatedString) {
    private val text = StringBuilder(first.text)

    fun append(more: AnnotatedString) {
        text.append(more.text)
    }

    fun build(): AnnotatedString = AnnotatedString(text.toString())
}
