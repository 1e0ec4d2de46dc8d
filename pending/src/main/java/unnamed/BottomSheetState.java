/*
 * Holds the state of a bottom sheet that moves between the Hidden, PartiallyExpanded and Expanded
 * targets, backed by one SessionData built in the constructor. expand, hide, partialExpand and
 * show each ask confirmValueChange first. Only when it returns true do they call animateTo, which
 * starts an animation from the current offset through SessionData.runAnimation. A suspended call
 * returns COROUTINE_SUSPENDED unchanged so the caller's coroutine can resume later; otherwise the
 * methods return Unit. expandSignal and hideSignal are handed to each animation as its signal
 * slot.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BottomSheetState {
    public final boolean skipPartiallyExpanded;
    public final Function1 confirmValueChange;
    public ContentSlot currentAnimation;
    public final SessionData animationState;
    public ContentSlot expandSignal;
    public ContentSlot hideSignal;

    public BottomSheetState(boolean skipPartiallyExpanded, CoroutineScope4 anchorScope, CoroutineScope4 scope, Target initialValue, Function1 confirmValueChange) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.confirmValueChange = confirmValueChange;
        // Rejected up front: a sheet that skips the partial state can never start in it.
        if (skipPartiallyExpanded && initialValue == Target.PartiallyExpanded) {
            Checks.requireFailed("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.");
            throw null;
        }
        this.currentAnimation = ContentSlotDefaults.defaultSpec;
        AnchorState anchorState = new AnchorState((byte) 5);
        anchorState.scope = anchorScope;
        VarHandle.storeStoreFence();
        RegistryBuilder registry = new RegistryBuilder((byte) 19);
        // The registry keeps a back-reference to this state object; the fence below publishes that
        // write before the registry is shared.
        registry.owner = this;
        VarHandle.storeStoreFence();
        SessionData session = new SessionData();
        session.anchorState = anchorState;
        session.scope = scope;
        session.registry = registry;
        session.confirmValueChange = confirmValueChange;
        MutationQueue queue = new MutationQueue();
        // The queue starts with no current mutation and a fresh DeferredJob in its mutex field.
        queue.current = new AtomicReference<>(null);
        queue.mutex = new DeferredJob();
        VarHandle.storeStoreFence();
        session.queue = queue;
        SessionLink link = new SessionLink((byte) 1);
        link.session = session;
        WidgetState widget = new WidgetState();
        widget.session = session;
        VarHandle.storeStoreFence();
        link.widget = widget;
        VarHandle.storeStoreFence();
        session.link = link;
        // currentTarget starts at initialValue and is the state isVisible reads.
        session.currentTarget = SnapshotStates.stateOf(initialValue);
        ValueProvider provider = new ValueProvider((byte) 0);
        provider.owner = session;
        VarHandle.storeStoreFence();
        session.flow = StateFactories.derive(provider);
        ValueProvider provider1 = new ValueProvider((byte) 1);
        provider1.owner = session;
        VarHandle.storeStoreFence();
        StateFactories.derive(provider1);
        // floatState starts as NaN, while offsetState below starts at 0 and is the value animateTo
        // reads as its starting offset.
        session.floatState = new FloatStateHolder(Float.NaN);
        new Placeholder(0);
        long now = TimeSource.instance().now();
        new TimestampHolder(now);
        session.offsetState = new FloatStateHolder(0.0F);
        session.velocity = SnapshotStates.stateOf(null);
        AnchorMaps emptyAnchors = AnchorMaps.empty;
        // Anchors start empty, so show falls back to Expanded until PartiallyExpanded appears in
        // the anchor map.
        session.anchors = SnapshotStates.stateOf(new ValueSource(emptyAnchors));
        Anchor anchor = new Anchor();
        anchor.session = session;
        VarHandle.storeStoreFence();
        session.anchor = anchor;
        VarHandle.storeStoreFence();
        animationState = session;
        expandSignal = UiBuilders.contentSlot(0);
        hideSignal = UiBuilders.contentSlot(0);
    }

    public static Object animateTo(BottomSheetState state, Target target, ContentSlot signal, SuspendLambda continuation) {
        // The offset is sampled once, before the animation starts, and the block carries it
        // together with the signal slot.
        float offset = state.animationState.offsetState.getValue();
        SessionData session = state.animationState;
        AnimationBlock block = new AnimationBlock(state, offset, signal, null);
        Object result = session.runAnimation(target, CoroutineScopeRef.Default, block, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object expand(SuspendLambda continuation) {
        Target target = Target.Expanded;
        // A false answer vetoes the move, and the method returns Unit without animating.
        if ((Boolean) confirmValueChange.invoke(target)) {
            Object result = animateTo(this, target, expandSignal, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    public final Object hide(SuspendLambda continuation) {
        Target target = Target.Hidden;
        if ((Boolean) confirmValueChange.invoke(target)) {
            Object result = animateTo(this, target, hideSignal, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    public final boolean isVisible() {
        // Reads the target rather than the offset, so both Expanded and PartiallyExpanded count as
        // visible.
        return animationState.currentTarget.getValue() != Target.Hidden;
    }

    public final Object partialExpand(SuspendLambda continuation) {
        if (!skipPartiallyExpanded) {
            Target target = Target.PartiallyExpanded;
            if ((Boolean) confirmValueChange.invoke(target)) {
                // Passes hideSignal, the same slot hide uses, rather than expandSignal.
                Object result = animateTo(this, target, hideSignal, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            return Unit.INSTANCE;
        }
        // With skipPartiallyExpanded set, the call fails through Checks.checkFailed instead of
        // animating.
        Checks.checkFailed("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
        return null;
    }

    public final Object show(SuspendLambda continuation) {
        ValueSource anchors = animationState.currentAnchors();
        Target target = Target.PartiallyExpanded;
        // Example: if the current anchors hold only Hidden and Expanded, the target becomes
        // Expanded; if PartiallyExpanded is present, it is preferred.
        if (!anchors.map.containsKey(target)) {
            target = Target.Expanded;
        }
        if ((Boolean) confirmValueChange.invoke(target)) {
            Object result = animateTo(this, target, expandSignal, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
