/*
 * Stand-in for Compose text: ng3, the renamed name of TextLayoutResult that the selection code
 * reads, is TextLayoutResult.
 */
package unnamed

typealias ng3 = TextLayoutResult
