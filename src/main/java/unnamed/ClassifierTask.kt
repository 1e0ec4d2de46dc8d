/*
 * Runs a question for a text field's classifier (kind 7, a SelectionSuggestionTask) with the
 * wrapper's platform TextClassifier, in the wrapper's context (IncomingCallWakeLock kind 2 runs it
 * there, since the platform classifier must not be asked on the main thread), and gives its
 * answer. Running a classifier's question is RoomInfoUpdateTask kind 3's work (no answer without a
 * classifier), which this hands the wrapper's classifier and the question.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope

class ClassifierTask(
    private val wrapper: TextClassifierWrapper,
    private val task: suspend (TextClassifier) -> TextRange?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> TextRange? {
    override suspend fun invoke(scope: CoroutineScope): TextRange? =
        RoomInfoUpdateTask(wrapper.classifier, task, 3.toByte()).invoke(scope) as TextRange?
}
