/*
 * Stand-in for Compose foundation's cached text classification (what TextClassifierWrapper keeps
 * in its state): the text and the selection that were classified, the platform's classification
 * of them, and the icons of its actions (null where an action's icon is not shown).
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification

class ClassificationResult {
    lateinit var text: CharSequence
    lateinit var selection: TextRange
    lateinit var classification: TextClassification
    lateinit var icons: List<Drawable?>
}
