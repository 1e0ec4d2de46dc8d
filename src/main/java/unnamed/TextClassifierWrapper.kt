/*
 * Classifies a selected span of text with a platform TextClassifier and keeps the latest result in
 * a Compose state guarded by a mutex. classifyText returns early when the cached result has the
 * same text and selection; otherwise it sends a request with the locales from buildLocales, and
 * buildResult packages the classification together with preloaded action icons.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

class TextClassifierWrapper {
    lateinit var scope: CoroutineContext
    lateinit var context: Context
    lateinit var host: ClassifierHost

    @JvmField
    var userLocales: ComposeLocaleList? = null
    lateinit var mutex: Mutex
    lateinit var classifier: TextClassifier
    lateinit var cache: MutableState<ClassificationResult?>

    @JvmField
    var extra: Any? = null

    suspend fun classifyText(
        text: CharSequence,
        selection: TextRange,
        txlClassifier: TextClassifier,
    ) {
        val cache = cache
        // Returning inside withLock still releases the mutex, and the classification itself runs
        // outside the lock so other callers are not blocked while it works.
        mutex.withLock {
            val cached = cache.value
            if (
                cached != null &&
                selection == cached.selection &&
                text == cached.text
            ) {
                return
            }
        }
        buildResult(
            text,
            selection,
            txlClassifier.classifyText(
                TextClassification.Request.Builder(
                    text,
                    selection.start,
                    selection.end
                )
                    .setDefaultLocales(buildLocales())
                    .build()
            )
        ).let {
            mutex.withLock {
                cache.value = it
            }
        }
    }

    fun buildResult(
        comparand: CharSequence,
        selection: TextRange,
        classification: TextClassification,
    ): ClassificationResult {
        // Only the first action, or one that asks for it, gets its icon loaded.
        val drawables = classification.actions.mapIndexed { i, a ->
            (if (i == 0 || a.shouldShowIcon()) {
                a
            } else null)?.icon?.loadDrawable(context)
        }
        return ClassificationResult().also {
            it.text = comparand
            it.selection = selection
            it.classification = classification
            it.icons = drawables
        }
    }

    fun buildLocales(): LocaleList = userLocales.let {
        if (it != null) {
            LocaleList(*it.map { locale ->
                locale.platformLocale
            }.toTypedArray())
        } else {
            // Without user locales, only the first entry of the current Compose locale list is
            // sent.
            LocaleList(ComposeLocaleList.current.localeList[0].platformLocale)
        }
    }
}
