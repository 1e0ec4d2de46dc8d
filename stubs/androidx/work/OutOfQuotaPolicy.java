/*
 * Stand-in for WorkManager's OutOfQuotaPolicy (androidx.work, served only by Google's repository):
 * what an expedited request becomes when the system's quota for expedited jobs is used up. This
 * host has no such quota, so an expedited request always runs at once.
 */
package androidx.work;

public enum OutOfQuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST
}
