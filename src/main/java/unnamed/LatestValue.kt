/*
 * The name SuspendStateLambda kind 17 gives the ref that keeps the latest value its collector saw.
 */
package unnamed

typealias LatestValue = ValueRef
