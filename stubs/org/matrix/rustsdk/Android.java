/*
 * Stand-in for the Rust SDK's Android glue (org.matrix.rustsdk.Android), which in the app
 * hands the application context to the SDK's native library so that it can reach Android from
 * Rust. The native library has a JVM stand-in here, which needs no device, so init only records
 * the application context for it.
 */
package org.matrix.rustsdk;

import android.content.Context;

public final class Android {
    /**
     * The application context given to init; null before the application has started.
     */
    public static volatile Context context;

    private Android() {
    }

    public static void init(Context context) {
        Android.context = context.getApplicationContext();
    }
}
