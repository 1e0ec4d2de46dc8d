/*
 * Stand-in for WorkManager's ExistingPeriodicWorkPolicy (androidx.work, served only by Google's
 * repository): KEEP leaves a periodic work that is still scheduled under the unique name as it is
 * and drops the new request, so scheduling again keeps the running twelve-hour rhythm.
 */
package androidx.work;

public enum ExistingPeriodicWorkPolicy {
    KEEP
}
