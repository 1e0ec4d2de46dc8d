/*
 * The room screen's location dialogs, which nothing in the first commit builds, from the
 * room's TimelinePresenter as the map screens' parameters imply:
 * - view: a location message's map (MapScreens.showMapDialog): its title is the sender's name, its
 *   place the message's geo URI, the text under it the message's description; closing it runs
 *   onClose.
 * - pick: the location picker (MapScreens.showMapSheet), opened from the attachment menu's
 *   Location chip once the location permission was granted: the place picked and the description
 *   typed under it are sent to the room as a location message (Timeline.sendLocation, a pin, its
 *   body the description or "Location"), and the picker closes.
 */
package unnamed

import com.raldevex.chatctrl.R
import org.matrix.rustcomponents.sdk.AssetType

object LocationSheets {
    @JvmStatic
    fun view(message: Message, onClose: ComposeAction<*>, composer: Composer) {
        val content = message.content as LocationContent
        // The dialog's header closes it as a ComposeAction, its body (CallEntryAction kind 1) as a NullaryFunction.
        val close = object : ComposeAction<Any?>, NullaryFunction {
            override fun invoke(): Any? = onClose.invoke()
        }
        MapScreens.showMapDialog(message.senderName, content.geoUri, close, content.description, composer as Composer2, 0)
    }

    @JvmStatic
    fun pick(presenter: TimelinePresenter, onClose: ComposeAction<*>, composer: Composer) {
        val send = object : yx0 {
            override fun invoke(picked: Any?): Any? {
                val (place, typed) = picked as Pair<*, *>
                val description = (typed as String).trim().ifEmpty { null }
                val point = place as Place
                val geoUri = "geo:" + point.latitude + "," + point.longitude
                val body = description ?: AppContext.getString(R.string.location)
                presenter.fetchMore { timeline -> timeline.sendLocation(body, geoUri, description, AssetType.PIN, null) }
                onClose.invoke()
                return Unit
            }
        }
        MapScreens.showMapSheet(onClose as ComposeAction<Any?>, send, composer as Composer2, 0)
    }
}
