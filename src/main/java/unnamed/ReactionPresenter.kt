/*
 * The room's presenter as a reaction toggle (ActionCoroutine kind 11) names it: TimelinePresenter,
 * whose itemIdOf gives the id to react to and whose session's client keeps the recent emoji.
 */
package unnamed

typealias ReactionPresenter = TimelinePresenter
