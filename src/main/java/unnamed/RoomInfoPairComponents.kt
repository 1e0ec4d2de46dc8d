/*
 * kotlin.Pair's component1 and component2 on RoomInfoPair, the Java pair the code makes under that
 * name, for the Kotlin code that takes such a pair apart (CallSuspendTask's room request: a user
 * and the others to invite). Each gives its value as the type the caller reads it as.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
operator fun <T> RoomInfoPair.component1(): T = first as T

@Suppress("UNCHECKED_CAST")
operator fun <T> RoomInfoPair.component2(): T = second as T
