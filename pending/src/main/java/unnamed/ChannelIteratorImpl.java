/*
 * Gives a suspending consumer one element at a time from a ContentObserverFlow channel. hasNext2
 * claims receive cells by bumping the channel's RECEIVERS counter and keeps any element it gets in
 * state. When no element is ready, it registers this object as the cell's waiter and suspends on a
 * continuation held in continuation. next hands out what hasNext2 stored and resets state, so each
 * next must follow a hasNext2 that returned true. state is always either an element or one of the
 * markers NO_RECEIVE_RESULT and CHANNEL_CLOSED.
 */
package unnamed;

public final class ChannelIteratorImpl implements SegmentWaiter {
    /**
     * Channel read by hasNext2 and asked for its receive exception by next; it must be set before
     * either is called.
     */
    public ContentObserverFlow channel;
    /**
     * Holds NO_RECEIVE_RESULT before hasNext2 runs and CHANNEL_CLOSED once closing has been seen.
     * Otherwise it holds the element fetched but not yet returned by next.
     */
    public Object state;
    /**
     * Set only while this iterator is registered as a cell's waiter inside hasNext2, and cleared
     * again here once that wait is settled.
     */
    public sx continuation;

    @Override
    public final void onSegmentSuspend(LinkedSegment segment, int index) {
        // Runs when a cell has accepted this iterator as its waiter. It forwards the segment and
        // cell index to the pending continuation and does nothing if none is stored.
        sx cancellableContinuation = this.continuation;
        if (cancellableContinuation != null) {
            cancellableContinuation.a(segment, index);
        }
    }

    public final Object hasNext2(p90 continuation) {
        try {
            ContentObserverFlow contentObserverFlow = this.channel;
            Object obj = this.state;
            boolean hasNext = true;
            // An element that is already stored answers without touching the channel.
            if (obj == ChannelConstants.NO_RECEIVE_RESULT || obj == ChannelConstants.CHANNEL_CLOSED) {
                // The search starts from the channel's current receive segment and moves forward
                // only through findReceiveSegment.
                ReceiveSegment segment = (ReceiveSegment) ContentObserverFlow.RECEIVE_SEGMENT.get(contentObserverFlow);
                while (true) {
                    // Checked before every claim, so a closed channel ends the loop. With a close
                    // cause, the cause is thrown; without one, hasNext2 answers false and state
                    // becomes CHANNEL_CLOSED, which makes a later next throw.
                    if (contentObserverFlow.isReceiveClosed()) {
                        this.state = ChannelConstants.CHANNEL_CLOSED;
                        Throwable p = contentObserverFlow.getCloseCause();
                        if (p != null) {
                            int i = StackRecovery.marker;
                            throw p;
                        }
                        hasNext = false;
                        break;
                    }

                    // Retrieve the segment and the index. Then try to
                    // retrieve the next element without suspension.
                    long andIncrement = ContentObserverFlow.RECEIVERS.getAndIncrement(contentObserverFlow);
                    long j = ChannelConstants.SEGMENT_SIZE;
                    // The claimed global index splits into a segment id and a cell inside that
                    // segment; if SEGMENT_SIZE were 32, index 70 would give segment 2 and cell 6.
                    long j2 = andIncrement / j;
                    int i2 = (int) (andIncrement % j);
                    // A different id means the cached segment is not the one holding this cell. A
                    // null from findReceiveSegment restarts the loop, which claims a fresh index.
                    if (segment.id != j2) {
                        ReceiveSegment found = contentObserverFlow.findReceiveSegment(j2, segment);
                        if (found == null) {
                            continue;
                        }
                        segment = found;
                    }
                    // This first attempt passes no waiter, so it can only take a ready element,
                    // fail, or report that waiting would be needed.
                    Object object = contentObserverFlow.tryReceiveFromCell(segment, i2, andIncrement, null);
                    if (object == ChannelConstants.RESULT_SUSPEND) {
                        mp0.p("unreachable");
                        return null;
                    }
                    // A failed cell is skipped by claiming the next index. cleanPrevious runs
                    // first only when the index lies below the senders count.
                    if (object == ChannelConstants.RESULT_FAILED) {
                        if (andIncrement < contentObserverFlow.getSendersCount()) {
                            segment.cleanPrevious();
                        }
                        continue;
                    }
                    if (object == ChannelConstants.RESULT_SUSPEND_NO_WAITER) {
                        // No element yet: register this iterator as the waiter and suspend.
                        sx cont = IoUtils.cancellableOf(ContinuationUtils.intercepted(continuation));
                        l2:
                        {
                            try {
                                this.continuation = cont;
                                // The same cell is tried again with this iterator as waiter, so an
                                // element that arrived in the meantime is still taken.
                                Object result = contentObserverFlow.tryReceiveFromCell(segment, i2, andIncrement, this);
                                if (result == ChannelConstants.RESULT_SUSPEND) {
                                    onSegmentSuspend(segment, i2);
                                } else {
                                    // On failure, the loop below repeats the claim-and-try steps
                                    // with the waiter attached, reusing the same cont.
                                    if (result == ChannelConstants.RESULT_FAILED) {
                                        if (andIncrement < contentObserverFlow.getSendersCount()) {
                                            segment.cleanPrevious();
                                        }

                                        // Start a new search for the element.
                                        ReceiveSegment current = (ReceiveSegment) ContentObserverFlow.RECEIVE_SEGMENT.get(contentObserverFlow);
                                        while (true) {
                                            // A close seen during this retry settles the stored
                                            // continuation instead of throwing: it resumes with
                                            // false when there is no cause, and with a failure
                                            // carrying the cause otherwise.
                                            if (contentObserverFlow.isReceiveClosed()) {
                                                sx waiting = this.continuation;
                                                this.continuation = null;
                                                this.state = ChannelConstants.CHANNEL_CLOSED;
                                                Throwable p2 = contentObserverFlow.getCloseCause();
                                                if (p2 == null) {
                                                    waiting.resumeWith(Boolean.FALSE);
                                                    break l2;
                                                }
                                                waiting.resumeWith(ResultUtils.failure(p2));
                                                break l2;
                                            }
                                            long andIncrement2 = ContentObserverFlow.RECEIVERS.getAndIncrement(contentObserverFlow);
                                            long j3 = ChannelConstants.SEGMENT_SIZE;
                                            long j4 = andIncrement2 / j3;
                                            int i3 = (int) (andIncrement2 % j3);
                                            ReceiveSegment next;
                                            if (current.id != j4) {
                                                next = contentObserverFlow.findReceiveSegment(j4, current);
                                                if (next == null) {
                                                    continue;
                                                }
                                            } else {
                                                next = current;
                                            }
                                            result = contentObserverFlow.tryReceiveFromCell(next, i3, andIncrement2, this);
                                            if (result == ChannelConstants.RESULT_SUSPEND) {
                                                onSegmentSuspend(next, i3);
                                                break l2;
                                            }
                                            if (result == ChannelConstants.RESULT_FAILED) {
                                                if (andIncrement2 < contentObserverFlow.getSendersCount()) {
                                                    next.cleanPrevious();
                                                }
                                                current = next;
                                                continue;
                                            }
                                            // Passing a waiter rules out this result, so seeing it
                                            // means the cell broke the receive protocol.
                                            if (result == ChannelConstants.RESULT_SUSPEND_NO_WAITER) {
                                                throw new IllegalStateException("unexpected");
                                            }
                                            // Reaching here means an element was received. The
                                            // loop ends and the shared tail below stores it.
                                            next.cleanPrevious();
                                            break;
                                        }
                                    } else {
                                        segment.cleanPrevious();
                                    }
                                    // Shared success tail: the element goes into state, the waiter
                                    // link is dropped, and cont is completed with true.
                                    this.state = result;
                                    this.continuation = null;
                                    cont.i(Boolean.TRUE, null);
                                }
                            } catch (Throwable th) {
                                // Any throw during registration calls cont.A before the throwable
                                // propagates.
                                cont.A();
                                throw th;
                            }
                        }
                        // The value of cont.q is returned as the result of hasNext2, whichever
                        // branch settled the wait.
                        Object q = cont.q();
                        return q;
                    }
                    // Fast-path success: the element is kept in state and hasNext stays true.
                    segment.cleanPrevious();
                    this.state = object;
                    break;
                }
            }
            return hasNext;
        } catch (Throwable undeclared) {
            // Checked throwables, such as a close cause, leave through rethrow unchanged.
            throw rethrow(undeclared);
        }
    }

    public final Object next() {
        try {
            Object obj = this.state;
            // next is valid only after hasNext2 has stored something. Otherwise the call goes to
            // mp0.p with a message and returns null.
            if (obj == ChannelConstants.NO_RECEIVE_RESULT) {
                mp0.p("`hasNext()` has not been invoked");
                return null;
            }
            // The reset happens before the closed check, so a closed state is reported once and a
            // further next sees NO_RECEIVE_RESULT.
            this.state = ChannelConstants.NO_RECEIVE_RESULT;
            if (obj == ChannelConstants.CHANNEL_CLOSED) {
                // A closed state throws the channel's receive exception instead of returning the
                // marker.
                Throwable q = this.channel.getReceiveException();
                int i = StackRecovery.marker;
                throw q;
            }
            return obj;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs, and callers can
        // write throw rethrow(e) to satisfy the compiler.
        throw (T) thrown;
    }
}
