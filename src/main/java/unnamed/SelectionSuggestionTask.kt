/*
 * The question a text field's classifier asks for a selection (IncomingCallWakeLock kind 2): the
 * platform TextClassifier suggests the span the user most likely means around the selected text
 * (a whole address, a phone number ...), in the locales the wrapper reads the text in; the answer
 * is that span. It is the block that RoomInfoUpdateTask kind 3 runs with the classifier
 * (ClassifierTask).
 */
package unnamed

import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

class SelectionSuggestionTask(
    private val selection: TextRange,
    private val wrapper: TextClassifierWrapper,
    private val text: String,
) : suspend (TextClassifier) -> TextRange? {
    override suspend fun invoke(classifier: TextClassifier): TextRange? {
        val suggestion = classifier.suggestSelection(
            TextSelection.Request.Builder(text, selection.start, selection.end)
                .setDefaultLocales(wrapper.buildLocales())
                .build()
        )
        return TextRange(suggestion.selectionStartIndex, suggestion.selectionEndIndex)
    }
}
