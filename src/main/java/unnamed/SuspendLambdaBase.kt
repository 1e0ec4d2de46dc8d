/*
 * The name the merged coroutine classes (StickerSendCoroutine) give the suspend-lambda base,
 * SuspendLambda's frame, when their create takes and gives the nullable ContinuationRef: invoke
 * makes a fresh instance through create and runs its invokeSuspend, and a suspended body is resumed
 * through the frame's resumeWith.
 */
package unnamed

typealias SuspendLambdaBase = SuspendLambdaFrame<ContinuationRef?, ContinuationRef>
