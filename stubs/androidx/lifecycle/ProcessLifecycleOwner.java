/*
 * Stand-in for androidx.lifecycle's ProcessLifecycleOwner (lifecycle-process, served only by
 * Google's repository): the lifecycle of the whole application, for code that asks whether the
 * app is in the foreground. It counts the application's activities through
 * Application.ActivityLifecycleCallbacks. The first activity to start moves it to STARTED and
 * the first to resume to RESUMED. When the last resumed one pauses it goes back to STARTED, and
 * when the last started one stops it goes back to CREATED. It never reaches DESTROYED, as a
 * process that ends tells no one. It attaches to the running application on first use, which
 * should come before the first activity starts, from the application's onCreate. A new
 * application (each Robolectric test makes one) gets a new lifecycle.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static ProcessLifecycleOwner instance;

    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    private final Application application;
    private int startedCount;
    private int resumedCount;

    private ProcessLifecycleOwner(Application application) {
        this.application = application;
    }

    public static synchronized LifecycleOwner get() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || instance.application != application) {
            if (instance != null) {
                instance.application.unregisterActivityLifecycleCallbacks(instance);
            }
            instance = new ProcessLifecycleOwner(application);
            instance.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++startedCount == 1) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (++resumedCount == 1) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (--resumedCount == 0) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedCount == 0) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    // Creation, saved state and destruction do not move the process between foreground and
    // background.
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
