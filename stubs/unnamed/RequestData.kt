/*
 * Stand-in for Compose foundation text: the request to classify the selected span of a text, run
 * with the source's platform TextClassifier (ActionCoroutine kind 7 hands it the classifier, made or
 * cached, within its time limit). It gives the classification of the span, or null without a
 * classifier.
 */
package unnamed

import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation

class RequestData(
    private val selection: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") source: TextClassifierSource,
    private val text: DisplayText
) : suspend (Any?) -> Any? {
    override suspend fun invoke(classifier: Any?): Any? =
        (classifier as TextClassifier?)?.classifyText(
            TextClassification.Request.Builder(text, TextRange.start(selection), TextRange.end(selection)).build()
        )
}
