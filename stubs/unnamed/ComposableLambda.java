/*
 * Stand-in for the Compose runtime's ComposableLambdaImpl: a composable lambda body (a Function2
 * taking the composer and its flags, or a Function3/Function4 taking its parameters first) that
 * runs in a restart group of its own, so a state read inside it reruns only the lambda. The
 * composable-lambda factories (ComposableLambda.remember, which the screens reach as cb1.H,
 * composableLambda, rememberLambda ...) keep one per call site and give it each pass's new body
 * with update; a tracked lambda whose body changed reruns wherever it ran. The lambda passes itself
 * to its body as the parameter after the others: "same" (0b01) when the body is the one it ran last
 * time there, "different" (0b10) when not, in that parameter's three bits.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class ComposableLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object> {
    private final int key;
    private final boolean tracked;
    private Object block;
    private final ArrayList<InvalidationRef> scopes = new ArrayList<>(1);

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Gives the lambda this pass's body; a tracked one reruns where it ran if the body changed. */
    public final void update(Object newBlock) {
        if (block != newBlock) {
            block = newBlock;
            if (tracked) {
                for (InvalidationRef scope : new ArrayList<>(scopes)) {
                    scope.invalidate();
                }
            }
        }
    }

    /** The lambda remembered at this place for body, made on the first pass. */
    public static ComposableContent remember(int key, Object body, Composer composer) {
        Object remembered = composer.rememberedValue();
        ComposableContent lambda;
        if (remembered == EmptyMarker.EMPTY) {
            lambda = new ComposableContent(key, true, body);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableContent) remembered;
            lambda.update(body);
        }
        return lambda;
    }

    private int start(Composer composer, int changed, int slot) {
        composer.startRestartGroup(key);
        InvalidationRef scope = composer.currentScope();
        scopes.removeIf(InvalidationRef::isReleased);
        if (tracked && !scopes.contains(scope)) {
            scopes.add(scope);
        }
        int bits = composer.changed(this) ? 2 : 1;
        return changed | bits << (slot * 3 + 1);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int dirty = start(composer, changed, 0);
        Object result = ((Function2) block).invoke(composer, dirty);
        composer.endRestartGroup().block = (c, f) -> invoke(c, InvalidationRef.updateChangedFlags(changed) | 1);
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int dirty = start(composer, changed, 1);
        Object result = ((Function3) block).invoke(p1, composer, dirty);
        composer.endRestartGroup().block = (c, f) -> invoke(p1, c, InvalidationRef.updateChangedFlags(changed) | 1);
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int dirty = start(composer, changed, 2);
        Object result = ((Function4) block).invoke(p1, p2, composer, dirty);
        composer.endRestartGroup().block = (c, f) -> invoke(p1, p2, c, InvalidationRef.updateChangedFlags(changed) | 1);
        return result;
    }
}
