/*
 * Stand-in for WorkManager's ExistingWorkPolicy (androidx.work, served only by Google's
 * repository): what enqueueUniqueWork does when work under the same unique name has not finished.
 * REPLACE cancels that work and starts the new request; APPEND_OR_REPLACE runs the new request
 * after the last unfinished one, or on its own when nothing is left unfinished.
 */
package androidx.work;

public enum ExistingWorkPolicy {
    REPLACE,
    APPEND_OR_REPLACE
}
