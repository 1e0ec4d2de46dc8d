/*
 * SendSession, the name the composer gives what it sends through, is the room's TimelinePresenter;
 * its sender is the presenter's timeline (null until the timeline is open).
 */
package unnamed

typealias SendSession = TimelinePresenter

val TimelinePresenter.sender get() = timeline
