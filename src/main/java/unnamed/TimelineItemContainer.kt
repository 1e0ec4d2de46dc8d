/*
 * A timeline entry that a pending send belongs to: itemId is the key under which the presenter
 * keeps the send's handle (see TimelinePresenter.sendHandles).
 */
package unnamed

interface TimelineItemContainer {
    val itemId: String
}
