/*
 * Stand-in for Coil's Precision (see LoadRequest): whether an image must come at the size asked
 * (EXACT) or may come near it (INEXACT).
 */
package unnamed

enum class SizeAccuracy { EXACT, INEXACT }
