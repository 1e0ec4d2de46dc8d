/*
 * Stand-in for WorkManager's WorkerParameters (androidx.work, served only by Google's repository):
 * what WorkManager hands a worker's constructor along with the application context. Workers only
 * pass it on to their superclass, which reads the input data from it.
 */
package androidx.work;

public final class WorkerParameters {
    final Data inputData;

    WorkerParameters(Data inputData) {
        this.inputData = inputData;
    }
}
