/*
 * Part of the stand-in for Compose foundation text: kind 4 makes the text classifier of a source
 * from the platform's TextClassificationManager and caches it there (ActionCoroutine kind 7, within
 * its time limit).
 */
package unnamed

import android.view.textclassifier.TextClassificationManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ClassifierBlock(
    private val source: TextClassifierSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind == 4) { "ClassifierBlock kind $kind" }
        val classifier = source.context.getSystemService(TextClassificationManager::class.java)!!.textClassifier
        source.classifier = classifier
        return classifier
    }
}
