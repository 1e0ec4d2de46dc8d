/*
 * TimelineViewModel, the name the room screen's coroutines give the room's timeline presenter, is
 * TimelinePresenter. They read its states under their own names: errorMessage is the last failure's
 * text (errorState), isPaginating the flag of a request in flight (loadingState), paginationState
 * the last back-pagination's answer, whether the start of the room was reached
 * (backPaginatingState). loadDetails gives the ids of the room's members, whom a mention picks from.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias TimelineViewModel = TimelinePresenter

val TimelinePresenter.errorMessage get() = errorState

val TimelinePresenter.isPaginating get() = loadingState

val TimelinePresenter.paginationState get() = backPaginatingState

/** The ids of the room's active members, run for the caller's continuation. */
fun TimelinePresenter.loadDetails(continuation: Continuation<Any?>): Any? =
    suspend { room.activeHumanMemberIds() }.startCoroutineUninterceptedOrReturn(continuation)
