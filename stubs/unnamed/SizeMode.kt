/*
 * Stand-in for Coil's Scale (see LoadRequest): FILL samples an image down until one side fits the
 * size asked, FIT until both do.
 */
package unnamed

enum class SizeMode { FILL, FIT }
