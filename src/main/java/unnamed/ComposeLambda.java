/*
 * Packs many small two-argument callbacks into one class. The kind byte fixed at construction
 * picks which branch invoke runs, and each branch casts its two untyped arguments to the types it
 * expects. The branches cover composable content (text labels and lazily built vector icons),
 * layout-node property setters, steps for folding coroutine contexts, saver functions that turn
 * list, counter, map or navigation state into lists, maps or a Bundle, and small pass-throughs to
 * Placeable. The only state shared across calls is the static icon caches; a kind paired with the
 * wrong argument types ends in ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.raldevex.chatctrl.R;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Each instance acts as one fixed callback. Branches that only act on their arguments return
 * Unit.INSTANCE, and the others return a computed value.
 */
public class ComposeLambda implements SuspendFunction2 {
    /**
     * Set once in the constructor. Values 0 to 28 select a named branch; every other byte value
     * falls through to the default counting branch.
     */
    public final byte kind;

    /**
     * Accepts any byte without checks, so an unlisted value simply runs the default branch at
     * invocation time.
     */
    public ComposeLambda(byte b) {
        this.kind = b;
    }

    /**
     * Switches on a local copy of kind. Each branch casts scope and event itself, so passing the
     * wrong types for a kind throws ClassCastException.
     */
    @Override
    public Object invoke(Object scope, Object event) {
        byte kind = this.kind;
        // Only kind 23 writes bundle and result, building its Bundle lazily; every other branch
        // ignores them.
        Bundle bundle = null;
        Object result = null;
        // Always false, so the second argument to shouldExecute reduces to whether the low two
        // bits of the event differ from 2.
        boolean defaultFlag = false;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) scope;
                int intValue = (Integer) event;
                // Bit 0 of the event goes in as the first argument and (event & 3) != 2 as the
                // second. For example, event 2 gives (0, false) and event 3 gives (1, true). When
                // shouldExecute returns true, the label is emitted from the password string
                // resource; otherwise the group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultFlag)) {
                    TextStyleKt.text(CollectionSums.stringRes(R.string.password, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) scope;
                int intValue = (Integer) event;
                // Kinds 1, 3 and 6 emit no content: they only check the same flags and skip the
                // group when shouldExecute returns false.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultFlag)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) scope;
                int intValue = (Integer) event;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultFlag)) {
                    // Build the icon once and cache it.
                    ImageVector travelExplore = IconCache.travelExplore;
                    // A null cache means this is the first use. The path is built from fixed
                    // coordinates inside a 24 by 24 viewport before drawing.
                    if (travelExplore == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.TravelExplore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = ColorTokens.value;
                        SolidBrush brush = new SolidBrush(Color.defaultColor);
                        // Relative commands offset from the current end point, so reordering or
                        // removing any one of them shifts every later segment of the outline.
                        PathNodes pathNodes = Helpers.startPath(19.3f, 16.9f);
                        pathNodes.curveToRelative(0.4f, -0.7f, 0.7f, -1.5f, 0.7f, -2.4f);
                        pathNodes.curveToRelative(0.0f, -2.5f, -2.0f, -4.5f, -4.5f, -4.5f);
                        pathNodes.quadTo(11.0f, 12.0f, 11.0f, 14.5f);
                        pathNodes.quadToRelative(2.0f, 4.5f, 4.5f, 4.5f);
                        pathNodes.curveToRelative(0.9f, 0.0f, 1.7f, -0.3f, 2.4f, -0.7f);
                        pathNodes.lineToRelative(3.2f, 3.2f);
                        pathNodes.lineToRelative(1.4f, -1.4f);
                        pathNodes.lineTo(19.3f, 16.9f);
                        pathNodes.close();
                        pathNodes.moveTo(15.5f, 17.0f);
                        pathNodes.curveToRelative(-1.4f, 0.0f, -2.5f, -1.1f, -2.5f, -2.5f);
                        pathNodes.quadToRelative(1.1f, -2.5f, 2.5f, -2.5f);
                        pathNodes.quadToRelative(2.5f, 1.1f, 2.5f, 2.5f);
                        pathNodes.quadTo(16.9f, 17.0f, 15.5f, 17.0f);
                        pathNodes.close();
                        pathNodes.moveTo(12.0f, 20.0f);
                        pathNodes.horizontalLineToRelative(2.0f);
                        pathNodes.curveTo(6.48f, 22.0f, 2.0f, 17.52f, 2.0f, 12.0f);
                        pathNodes.curveTo(2.0f, 6.48f, 6.48f, 2.0f, 12.0f, 2.0f);
                        pathNodes.curveToRelative(4.84f, 0.0f, 8.87f, 3.44f, 9.8f, 8.0f);
                        pathNodes.verticalLineToRelative(-2.07f);
                        pathNodes.curveToRelative(-0.64f, -2.46f, -2.4f, -4.47f, -4.73f, -5.41f);
                        pathNodes.verticalLineTo(5.0f);
                        pathNodes.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                        pathNodes.verticalLineToRelative(-2.0f);
                        pathNodes.horizontalLineToRelative(2.0f);
                        pathNodes.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        pathNodes.horizontalLineTo(8.0f);
                        pathNodes.horizontalLineToRelative(2.0f);
                        pathNodes.verticalLineToRelative(2.0f);
                        pathNodes.horizontalLineToRelative(3.0f);
                        pathNodes.horizontalLineTo(9.0f);
                        pathNodes.lineToRelative(-4.79f, -4.79f);
                        pathNodes.curveTo(4.08f, 10.79f, 4.0f, 11.38f, 4.0f, 12.0f);
                        pathNodes.curveTo(4.0f, 16.41f, 7.59f, 20.0f, 12.0f, 20.0f);
                        pathNodes.close();
                        // The whole outline goes in as a single filled path; build is only called
                        // after all segments are in the node list.
                        ImageVectorBuilder.addPath(builder, pathNodes.nodes, brush);
                        travelExplore = builder.build();
                        // Because this is a static field, every instance and every later call
                        // reuses this vector instead of rebuilding the path.
                        IconCache.travelExplore = travelExplore;
                    }
                    // The label comes from the spaces_browse string, the size modifier is built
                    // from Dimens.iconSize and 22.0f, and the color is the content color of the
                    // ColorScheme read from LocalColorScheme through the composer.
                    IconItem.draw(travelExplore, CollectionSums.stringRes(R.string.spaces_browse, composer), SizeKt.size(Dimens.iconSize, 22.0f), ((ColorScheme) composer.consume(LocalColorScheme.local)).content, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) scope;
                int intValue = (Integer) event;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultFlag)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) scope;
                int intValue = (Integer) event;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultFlag)) {
                    // Uses the same gating as kind 0, but the label is the
                    // recovery_key_or_passphrase string.
                    TextStyleKt.text(CollectionSums.stringRes(R.string.recovery_key_or_passphrase, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) scope;
                int intValue = (Integer) event;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultFlag)) {
                    // Build the icon once and cache it.
                    ImageVector contentPaste = WhileObserving.contentPaste;
                    // Follows the same lazy build as the explore icon, but caches in
                    // WhileObserving.contentPaste and starts from an empty PathNodes with an
                    // explicit moveTo.
                    if (contentPaste == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ContentPaste", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = ColorTokens.value;
                        SolidBrush brush = new SolidBrush(Color.defaultColor);
                        PathNodes pathNodes = new PathNodes();
                        pathNodes.moveTo(19.0f, 2.0f);
                        pathNodes.verticalLineToRelative(-4.18f);
                        pathNodes.curveTo(14.4f, 0.84f, 13.3f, 0.0f, 12.0f, 0.0f);
                        pathNodes.quadTo(9.6f, 0.84f, 9.18f, 2.0f);
                        pathNodes.lineTo(5.0f, 2.0f);
                        pathNodes.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathNodes.horizontalLineToRelative(16.0f);
                        pathNodes.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathNodes.verticalLineToRelative(14.0f);
                        pathNodes.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathNodes.lineTo(21.0f, 4.0f);
                        pathNodes.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathNodes.close();
                        pathNodes.moveTo(12.0f, 2.0f);
                        pathNodes.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathNodes.quadToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        pathNodes.quadToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        pathNodes.quadToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        // Called with pathNodes so the arc joins the same command sequence; like
                        // every other segment, its place in the order matters.
                        Helpers.arcTo(pathNodes, 19.0f, 20.0f, 5.0f, 20.0f);
                        pathNodes.lineTo(5.0f, 4.0f);
                        pathNodes.verticalLineToRelative(2.0f);
                        pathNodes.horizontalLineToRelative(3.0f);
                        pathNodes.verticalLineToRelative(10.0f);
                        pathNodes.lineTo(17.0f, 4.0f);
                        pathNodes.verticalLineToRelative(2.0f);
                        pathNodes.horizontalLineToRelative(16.0f);
                        pathNodes.close();
                        ImageVectorBuilder.addPath(builder, pathNodes.nodes, brush);
                        contentPaste = builder.build();
                        WhileObserving.contentPaste = contentPaste;
                    }
                    // Unlike the explore icon, this passes null and 0L in the modifier and color
                    // slots.
                    IconItem.draw(contentPaste, CollectionSums.stringRes(R.string.paste, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) scope;
                int intValue = (Integer) event;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultFlag)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                LayoutNode layoutNode = (LayoutNode) scope;
                NodeModifier modifier = (NodeModifier) event;
                // All side effects of replacing the modifier happen inside setModifier.
                layoutNode.setModifier(modifier);
                return unit;
            }
            case 8: {
                LayoutNode layoutNode = (LayoutNode) scope;
                ModifierProvider modifierProvider = (ModifierProvider) event;
                // Stores the provider, then reads density, constraints and configuration from it
                // by their ContextKeys entries.
                layoutNode.provider = modifierProvider;
                NodeChain nodeChain = layoutNode.nodeChain;
                ModifierKey key = (ModifierKey) modifierProvider;
                layoutNode.setDensity((NodeDensity) MediaFilter.lookup(key, ContextKeys.density));
                Constraints constraints = (Constraints) MediaFilter.lookup((ModifierKey) modifierProvider, ContextKeys.constraints);
                // Constraints are compared by reference, so an equal but distinct Constraints
                // object still triggers the full invalidation below, while the identical object
                // skips it.
                if (layoutNode.constraints != constraints) {
                    layoutNode.constraints = constraints;
                    layoutNode.invalidateMeasurements();
                    // A node with a parent notifies that parent. A root node instead invalidates
                    // its attached Android View, if there is one.
                    LayoutNode parent = layoutNode.parent();
                    if (parent != null) {
                        parent.onParentChanged();
                    } else {
                        View view = layoutNode.view;
                        if (view != null) {
                            view.invalidate();
                        }
                    }
                    layoutNode.invalidateLayers();
                    // Every node in the chain, followed from head through next links, is told
                    // about the change.
                    for (ModifierNode node = nodeChain.head; node != null; node = node.next) {
                        node.onModifierChanged();
                    }
                }
                // Configuration is applied whether or not the constraints changed.
                layoutNode.setConfiguration((NodeConfiguration) MediaFilter.lookup((ModifierKey) modifierProvider, ContextKeys.configuration));
                // Visit every node flagged with 0x8000, expanding delegate chains with a stack.
                ModifierNode head = nodeChain.head;
                // The head's aggregate mask is checked first; when it lacks the flag, no node in
                // the chain is visited.
                if ((head.aggregateChildMask & 32768) != 0) {
                    for (ModifierNode node = head; node != null; node = node.next) {
                        if ((node.childMask & 32768) != 0) {
                            ModifierNode current = node;
                            NodeStack stack = null;
                            // Depth-first walk: current is the node being handled, and the stack
                            // holds pending nodes. The stack is only allocated when some node has
                            // two or more flagged children.
                            while (current != null) {
                                if (current instanceof DelegatingNode) {
                                    ModifierNode target = ((ModifierNode) (DelegatingNode) current).node;
                                    // Attached targets are invalidated at once; detached ones are
                                    // only marked invalidated.
                                    if (target.isAttached) {
                                        NodeCoordinator.invalidate(target);
                                    } else {
                                        target.invalidated = true;
                                    }
                                } else if ((current.childMask & 32768) != 0 && (current instanceof StyleBase)) {
                                    ModifierNode child = ((StyleBase) current).child;
                                    int count = 0;
                                    for (; child != null; child = child.next) {
                                        if ((child.childMask & 32768) != 0) {
                                            // The first flagged child becomes current without
                                            // touching the stack. From the second one on, the
                                            // first child and each further child are pushed.
                                            // Example: flagged children A, B and C give current A,
                                            // then stack [A, B], then [A, B, C] with current null.
                                            if (++count == 1) {
                                                current = child;
                                            } else {
                                                if (stack == null) {
                                                    // Sixteen is only the initial array size. One stack
                                                    // serves the whole walk started from this chain
                                                    // node.
                                                    stack = new NodeStack(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(child);
                                            }
                                        }
                                    }
                                    // With exactly one flagged child the walk descends directly;
                                    // with none or several, the next node comes from the stack.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // When popping yields null, the walk for this chain node ends.
                                current = AppContainer.pop(stack);
                            }
                        }
                        // When this node's aggregate mask lacks the flag, the rest of the chain is
                        // not visited and Unit is returned early.
                        if ((node.aggregateChildMask & 32768) == 0) {
                            return unit;
                        }
                    }
                }
                return unit;
            }
            case 9: {
                LayoutNode layoutNode = (LayoutNode) scope;
                LayoutDirection layoutDirection = (LayoutDirection) event;
                // All side effects of the direction change happen inside setLayoutDirection.
                layoutNode.setLayoutDirection(layoutDirection);
                return unit;
            }
            case 10: {
                LayoutNode layoutNode = (LayoutNode) scope;
                ((Integer) event).getClass();
                layoutNode.getClass();
                return unit;
            }
            case 11: {
                CoroutineContext coroutineContext = (CoroutineContext) scope;
                ContextElement element = (ContextElement) event;
                // Fold step: scope is the context built so far and event is the next element. The
                // result starts as the element alone, which is what is returned when nothing else
                // remains.
                CoroutineContext combinedContext = element;
                // Combine so that a continuation interceptor always ends up outermost.
                CoroutineContext minusKey = coroutineContext.minusKey(element.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                // An empty remainder skips all wrapping and returns the element by itself.
                if (minusKey != emptyCoroutineContext) {
                    CoroutineKeys coroutineKeys = CoroutineKeys.interceptorKey;
                    ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) minusKey.get(coroutineKeys);
                    if (continuationInterceptor == null) {
                        combinedContext = new CombinedContext(element, minusKey);
                    } else {
                        // Example: accumulated [Job, Interceptor] plus element Name gives
                        // remaining [Job] and the result Combined(Interceptor, Combined(Name,
                        // Job)). Accumulated [Interceptor] alone gives Combined(Interceptor,
                        // Name).
                        CoroutineContext remaining = minusKey.minusKey(coroutineKeys);
                        if (remaining == emptyCoroutineContext) {
                            combinedContext = new CombinedContext(continuationInterceptor, combinedContext);
                        } else {
                            combinedContext = new CombinedContext(continuationInterceptor, new CombinedContext(element, remaining));
                        }
                    }
                }
                return combinedContext;
            }
            case 12: {
                // Returns the boolean scope as it came in, whatever the element is.
                boolean booleanValue = ((Boolean) scope).booleanValue();
                ContextElement element = (ContextElement) event;
                return Boolean.valueOf(booleanValue);
            }
            case 13: {
                CoroutineContext coroutineContext = (CoroutineContext) scope;
                ContextElement contextElement = (ContextElement) event;
                // Adds the element through plus; kinds 13 and 14 behave identically.
                return coroutineContext.plus(contextElement);
            }
            case 14: {
                CoroutineContext coroutineContext = (CoroutineContext) scope;
                ContextElement contextElement = (ContextElement) event;
                return coroutineContext.plus(contextElement);
            }
            case 15:
                return Equality.areEqual(scope, event);
            case 16: {
                ItemSpanScope spanScope = (ItemSpanScope) scope;
                ((Integer) event).intValue();
                // Every item gets a span of 1 whatever its index. The index is only unboxed, which
                // throws NullPointerException when the event is null.
                return SpanWrapper.wrap(ItemSpan.of(1));
            }
            case 17: {
                StateSaveScope saveScope = (StateSaveScope) scope;
                ContinuationHandler continuationHandler = (ContinuationHandler) event;
                // Saves a list position as two Integers, index first and offset second. For
                // example, index 12 with offset 40 gives [12, 40].
                return ClosableUtils.toList(new Integer[]{continuationHandler.position.index.getValue(), continuationHandler.position.offset.getValue()});
            }
            case 18: {
                StateSaveScope saveScope = (StateSaveScope) scope;
                Counter counter = (Counter) event;
                // Uses the same two-slot layout for a Counter: first, then second.
                return ClosableUtils.toList(new Integer[]{counter.getFirst(), counter.getSecond()});
            }
            case 19: {
                StateSaveScope saveScope = (StateSaveScope) scope;
                Map map = ((MapHolder) event).getMap();
                // An empty map becomes null, so an empty state saves nothing rather than an empty
                // map.
                return !map.isEmpty() ? map : null;
            }
            case 20: {
                Composer composer = (Composer) scope;
                ((Integer) event).getClass();
                // The event integer is only null-checked; the indicator is rendered with a fresh
                // Animator.create(1).
                LoadingIndicator.render(Animator.create(1), composer);
                return unit;
            }
            case 21: {
                String str = (String) scope;
                String str2 = (String) event;
                return unit;
            }
            case 22: {
                Composer composer = (Composer) scope;
                ((Integer) event).getClass();
                // Follows the same pattern as kind 20, with the new-marker label in place of the
                // loading indicator.
                NewMarkerLabel.render(Animator.create(1), composer);
                return unit;
            }
            case 23: {
                // Saves the navigation back stack into a Bundle, or returns null when there is nothing to save.
                StateSaveScope saveScope = (StateSaveScope) scope;
                NavControllerState state = (NavControllerState) event;
                // Reads the controller's three collections up front. Each later section writes its
                // keys only when its own collection is non-empty.
                NavigationController controller = state.controller;
                LinkedHashMap backStackStates = controller.backStackStates;
                EntryDeque backStack = controller.backStack;
                LinkedHashMap backStackIds = controller.backStackIds;
                ArrayList navigatorNames = new ArrayList<>();
                // navigatorState is always created, but it is attached to the result only inside
                // the non-empty names check below.
                Bundle navigatorState = MediaFilter.bundleOf(Arrays.copyOf(new RoomInfoPair[0], 0));
                for (Map.Entry entry : (Set<Map.Entry>) MapCopies.toMap(controller.navigatorProvider.navigators).entrySet()) {
                    String name = (String) entry.getKey();
                    ((Navigator) entry.getValue()).getClass();
                }
                if (!navigatorNames.isEmpty()) {
                    bundle = MediaFilter.bundleOf(Arrays.copyOf(new RoomInfoPair[0], 0));
                    result = bundle;
                    BundleWriter.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames);
                    bundle.putBundle("android-support-nav:controller:navigatorState", navigatorState);
                }
                // Each section creates the Bundle the first time it has data, so result stays null
                // when every section is empty and the deep-link flag is false.
                if (!backStack.isEmpty()) {
                    if (result == null) {
                        bundle = MediaFilter.bundleOf(Arrays.copyOf(new RoomInfoPair[0], 0));
                        result = bundle;
                    }
                    ArrayList entries = new ArrayList<>();
                    for (BackStackEntry entry : (Iterable<BackStackEntry>) backStack) {
                        // Each live entry becomes a Bundle holding its id, destination id and
                        // arguments, plus a fresh saved-state Bundle filled by its
                        // savedStateController.
                        int destinationId = entry.destination.node.id;
                        String id = entry.id;
                        EntryStateHolder stateHolder = entry.stateHolder;
                        Bundle args = stateHolder.getArguments();
                        Bundle savedState = MediaFilter.bundleOf(Arrays.copyOf(new RoomInfoPair[0], 0));
                        stateHolder.savedStateController.save(savedState);
                        Bundle entryBundle = MediaFilter.bundleOf(Arrays.copyOf(new RoomInfoPair[0], 0));
                        entryBundle.putString("nav-entry-state:id", id);
                        entryBundle.putInt("nav-entry-state:destination-id", destinationId);
                        // Missing arguments become an empty Bundle, so every entry Bundle carries
                        // the args key.
                        if (args == null) {
                            args = MediaFilter.bundleOf(Arrays.copyOf(new RoomInfoPair[0], 0));
                        }
                        entryBundle.putBundle("nav-entry-state:args", args);
                        entryBundle.putBundle("nav-entry-state:saved-state", savedState);
                        entries.add(entryBundle);
                    }
                    bundle.putParcelableArrayList("android-support-nav:controller:backStack", entries);
                }
                if (!backStackIds.isEmpty()) {
                    if (result == null) {
                        bundle = MediaFilter.bundleOf(Arrays.copyOf(new RoomInfoPair[0], 0));
                        result = bundle;
                    }
                    // Destination ids and string ids are written as two parallel sequences in the
                    // map's iteration order, and index keeps them aligned. Example: {5 -> "a", 7
                    // -> null} gives [5, 7] and ["a", ""].
                    int[] destinationIds = new int[backStackIds.size()];
                    ArrayList ids = new ArrayList<>();
                    int index = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) backStackIds.entrySet()) {
                        int destinationId = ((Number) entry.getKey()).intValue();
                        String value = (String) entry.getValue();
                        int next = index + 1;
                        destinationIds[index] = destinationId;
                        // A null id is stored as an empty string so the string list keeps one slot
                        // per destination.
                        if (value == null) {
                            value = "";
                        }
                        ids.add(value);
                        index = next;
                    }
                    bundle.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds);
                    BundleWriter.putStringList(bundle, "android-support-nav:controller:backStackIds", ids);
                }
                if (!backStackStates.isEmpty()) {
                    if (result == null) {
                        bundle = MediaFilter.bundleOf(Arrays.copyOf(new RoomInfoPair[0], 0));
                        result = bundle;
                    }
                    ArrayList keys = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) backStackStates.entrySet()) {
                        String key = (String) entry.getKey();
                        // Each saved stack goes under its own key, made of the prefix plus the map
                        // key. The key list written after the loop records which of those keys
                        // exist.
                        AbstractList savedEntries = (EntryDeque) entry.getValue();
                        keys.add(key);
                        ArrayList states = new ArrayList<>();
                        for (SavedEntry savedEntry : (AbstractList<SavedEntry>) savedEntries) {
                            EntryStateData data = savedEntry.data;
                            Bundle entryBundle = MediaFilter.bundleOf(Arrays.copyOf(new RoomInfoPair[0], 0));
                            entryBundle.putString("nav-entry-state:id", data.id);
                            entryBundle.putInt("nav-entry-state:destination-id", data.destinationId);
                            Bundle args = data.args;
                            if (args == null) {
                                args = MediaFilter.bundleOf(Arrays.copyOf(new RoomInfoPair[0], 0));
                            }
                            entryBundle.putBundle("nav-entry-state:args", args);
                            // Unlike live entries, saved entries reuse the saved-state Bundle
                            // already held in data instead of saving afresh.
                            entryBundle.putBundle("nav-entry-state:saved-state", data.savedState);
                            states.add(entryBundle);
                        }
                        bundle.putParcelableArrayList("android-support-nav:controller:backStackStates:" + key, states);
                    }
                    BundleWriter.putStringList(bundle, "android-support-nav:controller:backStackStates", keys);
                }
                // Only a true flag is written; false leaves the key absent.
                if (state.deepLinkHandled) {
                    if (result == null) {
                        bundle = MediaFilter.bundleOf(Arrays.copyOf(new RoomInfoPair[0], 0));
                        result = bundle;
                    }
                    bundle.putBoolean("android-support-nav:controller:deepLinkHandled", state.deepLinkHandled);
                }
                return result;
            }
            case 24:
                // Kinds 24 to 27 forward the unboxed int to the matching Placeable method and
                // return its result; a null event throws during unboxing.
                return ((Placeable) scope).measure((Integer) event);
            case 25:
                return ((Placeable) scope).get((Integer) event);
            case 26:
                return ((Placeable) scope).layout((Integer) event);
            case 27:
                return ((Placeable) scope).minIntrinsic((Integer) event);
            case 28: {
                ((Integer) scope).getClass();
                KeyedItem item = (KeyedItem) event;
                // The integer scope is only null-checked; the result is the item's own key.
                return item.getKey();
            }
            default: {
                // Reached by every kind not listed above. It counts elements in a fold by
                // returning the running total plus one, so 3 becomes 4.
                int count = (Integer) scope;
                ContextElement element = (ContextElement) event;
                return count + 1;
            }
        }
    }
}
