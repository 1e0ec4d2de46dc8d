/*
 * One of the names the code gives kotlin.coroutines.jvm.internal.SuspendLambda: the base of
 * SuspendingLambda, whose create takes and gives the plain p90 continuation. It is SuspendLambda's
 * frame (SuspendLambdaFrame) with both sides typed p90, and it is a p90 itself, so the copy that
 * create makes is handed on as the continuation its body's calls resume.
 */
package unnamed

abstract class ga3(arity: Int, completion: p90?) : SuspendLambdaFrame<p90, p90>(arity, completion), p90
