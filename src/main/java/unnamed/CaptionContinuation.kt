/*
 * The caption dialog's save action in a message's action sheet: the media message takes the typed
 * caption through the presenter's timeline (a blank one removes the caption), and the sheet closes.
 */
package unnamed

import org.matrix.rustcomponents.sdk.EditedContent

class CaptionContinuation : yx0 {
    @JvmField var presenter: TimelinePresenter? = null
    @JvmField var message: Message? = null
    @JvmField var sheetState: gy1<*>? = null

    override fun invoke(typed: Any?): Any {
        val message = message!!
        val caption = (typed as String).trim().ifEmpty { null }
        presenter!!.fetchMore { timeline ->
            TimelinePresenter.eventOrTransactionIdOf(message)?.let { id ->
                timeline.edit(id, EditedContent.MediaCaption(caption, null, null))
            }
        }
        sheetState!!.setValue(null)
        return Unit
    }
}
