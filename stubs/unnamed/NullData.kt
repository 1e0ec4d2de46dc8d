/*
 * Stand-in for Coil's NullRequestData: the data of a request made without any, which no fetcher
 * takes; running it fails with a NullDataException.
 */
package unnamed

object NullData

class NullDataException(message: String) : RuntimeException(message)
