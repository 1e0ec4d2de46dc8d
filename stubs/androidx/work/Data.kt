/*
 * Stand-in for WorkManager's workDataOf (androidx.work, served only by Google's repository): makes
 * a request's input Data from key/value pairs, as in workDataOf("attempt" to 2).
 */
package androidx.work

fun workDataOf(vararg pairs: Pair<String, Any?>): Data = Data(mapOf(*pairs))
