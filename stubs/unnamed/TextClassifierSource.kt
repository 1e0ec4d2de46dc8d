/*
 * Stand-in for the holder of a text field's platform TextClassifier (Compose foundation text) as
 * the classification (ActionCoroutine kind 7) reads it: the mutex that guards the cached
 * classifier, the classifier itself (null until made, remade once destroyed), the context to make
 * it from and the coroutine context the classification requests run in.
 */
package unnamed

import android.content.Context
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex

interface TextClassifierSource {
    val mutex: Mutex
    var classifier: TextClassifier?
    val context: Context
    val coroutineScope: CoroutineContext
}
