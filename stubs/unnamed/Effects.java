/*
 * Part of the Compose runtime stand-in: the effects a screen starts from composition.
 * launchedEffect runs a suspend block on the composition's coroutine scope once its place enters
 * the composition, cancels it when the place leaves, and restarts it when a key changes.
 * disposableEffect runs its effect when the place enters and disposes what the effect returned when
 * it leaves or a key changes. rememberScope gives a coroutine scope that lives as long as its
 * place. All of them remember their state in the caller's slots, as the composable functions they
 * stand for do.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class Effects {
    private Effects() {
    }

    /** LaunchedEffect(key) { block }: block is a suspend lambda on a CoroutineScope. */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        launched(new Object[] {key}, block, composer);
    }

    /** LaunchedEffect(*keys) { block }. */
    public static void launchedEffect(Object[] keys, Function2 block, Composer composer) {
        launched(keys, block, composer);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        launched(new Object[] {key1, key2}, block, composer);
    }

    private static void launched(Object[] keys, Function2 block, Composer composer) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (changed || remembered == EmptyMarker.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffect(composer.composition.getEffectScope(), block));
        }
    }

    /** DisposableEffect(key) { effect }: effect gets a DisposableEffectScope. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == EmptyMarker.EMPTY) {
            composer.updateRememberedValue(new DisposableEffect(effect));
        }
    }

    /** rememberCoroutineScope(): cancelled when its place leaves the composition. */
    public static CoroutineScope rememberScope(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = new PlaceScope(composer.composition.getEffectScope());
            composer.updateRememberedValue(remembered);
        }
        return ((PlaceScope) remembered).scope;
    }

    private static final class LaunchedEffect implements RememberObserver {
        private final CoroutineScope scope;
        private final Function2 block;
        private Job job;

        LaunchedEffect(CoroutineScope scope, Function2 block) {
            this.scope = scope;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }
    }

    private static final class DisposableEffect implements RememberObserver {
        private final Function1 effect;
        private DisposableEffectResult result;

        DisposableEffect(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = (DisposableEffectResult) effect.invoke(DisposableEffectScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            if (result != null) {
                result.dispose();
                result = null;
            }
        }
    }

    /**
     * A child scope of the composition's, with its own job so it can end with its place. The
     * screens read the remembered scope under several of the code's names for CoroutineScope, so it
     * answers to each.
     */
    private static final class PlaceScope implements RememberObserver {
        final CoroutineScope scope;

        PlaceScope(CoroutineScope parent) {
            Job job = JobKt.Job(JobKt.getJob(parent.getCoroutineContext()));
            CoroutineContext context = parent.getCoroutineContext().plus(job);
            scope = new ScreenScope(context);
        }

        @Override
        public void onRemembered() {
            // The scope is in use from the pass that made it; only leaving ends it.
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    private static final class ScreenScope implements CoroutineScope2, CoroutineScope3, Scope {
        private final CoroutineContext context;

        ScreenScope(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }
    }

    /*
     * createCompositionCoroutineScope: a scope made without a place of its own, for a caller that
     * remembers it itself (rememberCoroutineScope inlined into the screen's own remember). It is
     * its own RememberObserver, so the place that keeps it cancels it when it leaves.
     */
    public static CoroutineScope createScope(Composer composer) {
        CoroutineScope parent = composer.composition.getEffectScope();
        Job job = JobKt.Job(JobKt.getJob(parent.getCoroutineContext()));
        return new KeptScope(parent.getCoroutineContext().plus(job));
    }

    private static final class KeptScope implements CoroutineScope2, CoroutineScope3, Scope, UiScope, TaskScope, RememberObserver {
        private final CoroutineContext context;

        KeptScope(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void onRemembered() {
            // In use from the pass that made it; only leaving ends it.
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(this, null);
        }
    }
}
