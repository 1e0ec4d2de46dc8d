/*
 * Stand-in for WorkManager's NetworkType (androidx.work, served only by Google's repository): the
 * network a work needs before it may start. NOT_REQUIRED is what a request without constraints
 * gets; CONNECTED waits until the ConnectivityManager reports an active, connected network.
 */
package androidx.work;

public enum NetworkType {
    NOT_REQUIRED,
    CONNECTED
}
