/*
 * Stand-in for the holder through which Coil's loader code reaches the loader that owns it.
 */
package unnamed

class ScopeHolder(val owner: Any)
