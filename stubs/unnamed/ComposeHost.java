/*
 * Stand-in for activity-compose's ComponentActivity.setContent, which puts a screen's composable
 * content in an activity: here the activity's screen is a Composition (see Composition) rather
 * than a ComposeView. The first call makes the activity's composition, with the activity provided
 * as LocalContext and its configuration as LocalConfiguration (see AndroidLocals), an activity with
 * a lifecycle as LocalLifecycleOwner (see LifecycleLocal), and the later
 * ones give it new content. Whatever a state write or an effect's coroutine leaves waiting is run
 * on the main thread, through the main looper, as Compose's frames would run it; when the
 * activity is destroyed its composition is disposed, so its effects stop and its remembered
 * values are forgotten. compositionOf is how the host that runs the app (the start command) reads
 * an activity's screen and acts on it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function2;

public final class ComposeHost {
    private static final Map<Activity, Composition> COMPOSITIONS = new WeakHashMap<>();

    private ComposeHost() {
    }

    /** setContent(content): content is a composable lambda taking the composer and its flags. */
    public static void setContent(Activity activity, Function2 content) {
        Composition composition;
        synchronized (COMPOSITIONS) {
            composition = COMPOSITIONS.get(activity);
        }
        if (composition == null) {
            // The activity's content reads its Context and configuration as LocalContext and
            // LocalConfiguration, which the composition provides from its first pass.
            CompositionLocalMap locals = CompositionLocalMap.EMPTY.plus(new ProvidedValue[] {
                    AndroidLocals.context.provides(activity),
                    AndroidLocals.configuration.provides(activity.getResources().getConfiguration()) });
            // An activity with a lifecycle is also the content's LocalLifecycleOwner.
            if (activity instanceof fj1) {
                locals = locals.plus(new ProvidedValue[] {LifecycleLocal.a.provides((fj1) activity)});
            }
            composition = new Composition(locals);
            composition.onChange = new MainLoopRecompose(composition);
            synchronized (COMPOSITIONS) {
                COMPOSITIONS.put(activity, composition);
            }
            activity.getApplication().registerActivityLifecycleCallbacks(new Disposer(activity));
        }
        composition.setContent(content);
    }

    /** The composition showing activity's screen, or null when it has set none. */
    public static Composition compositionOf(Activity activity) {
        synchronized (COMPOSITIONS) {
            return COMPOSITIONS.get(activity);
        }
    }

    /** Posts one recomposeIfNeeded at a time to the main looper when work is waiting. */
    private static final class MainLoopRecompose implements Runnable {
        private final Composition composition;
        private final Handler main = new Handler(Looper.getMainLooper());
        private final AtomicBoolean posted = new AtomicBoolean();

        MainLoopRecompose(Composition composition) {
            this.composition = composition;
        }

        @Override
        public void run() {
            if (posted.compareAndSet(false, true)) {
                main.post(() -> {
                    posted.set(false);
                    composition.recomposeIfNeeded();
                });
            }
        }
    }

    /** Disposes the activity's composition when the activity is destroyed. */
    private static final class Disposer implements Application.ActivityLifecycleCallbacks {
        private final Activity activity;

        Disposer(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onActivityDestroyed(Activity destroyed) {
            if (destroyed != activity) {
                return;
            }
            destroyed.getApplication().unregisterActivityLifecycleCallbacks(this);
            Composition composition;
            synchronized (COMPOSITIONS) {
                composition = COMPOSITIONS.remove(destroyed);
            }
            if (composition != null) {
                composition.dispose();
            }
        }

        @Override
        public void onActivityCreated(Activity created, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity started) {
        }

        @Override
        public void onActivityResumed(Activity resumed) {
        }

        @Override
        public void onActivityPaused(Activity paused) {
        }

        @Override
        public void onActivityStopped(Activity stopped) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
        }
    }
}
