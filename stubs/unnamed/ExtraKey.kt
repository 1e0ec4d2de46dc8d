/*
 * Stand-in for Coil's Extras.Key (see LoadRequest): the key of one extra a request may carry, with
 * the value it has when the request sets none.
 */
package unnamed

class ExtraKey<T>(val default: T)
