/*
 * Stand-in for WorkManager's OneTimeWorkRequestBuilder (androidx.work, served only by Google's
 * repository): the builder of a one-time request for the worker class given as type argument.
 */
package androidx.work

inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder =
    OneTimeWorkRequest.Builder(W::class.java)
