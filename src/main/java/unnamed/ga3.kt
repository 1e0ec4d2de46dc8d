/*
 * One of the names the code gives kotlin.coroutines.jvm.internal.SuspendLambda: the base of
 * SuspendingLambda, whose create takes and gives the continuation it names p90 (any
 * Continuation, see ContinuationRef). It is SuspendLambda's frame with both sides typed so.
 */
package unnamed

typealias ga3 = SuspendLambdaFrame<ContinuationRef, ContinuationRef>
