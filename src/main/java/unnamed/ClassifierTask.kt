/*
 * Runs a question for a text field's classifier (kind 7, a SelectionSuggestionTask) with the
 * wrapper's platform TextClassifier, in the wrapper's context (IncomingCallWakeLock kind 2 runs it
 * there, since the platform classifier must not be asked on the main thread), and gives its
 * answer.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope

class ClassifierTask(
    private val wrapper: TextClassifierWrapper,
    private val task: (TextClassifier) -> TextRange?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> TextRange? {
    override suspend fun invoke(scope: CoroutineScope): TextRange? = task(wrapper.classifier)
}
