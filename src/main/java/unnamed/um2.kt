/*
 * One of the names the code gives kotlin.Result.Failure (see ResultFailure): `x is um2` tells a
 * caught failure from a plain value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

typealias um2 = Result.Failure
