/*
 * Part of the Compose runtime stand-in, and the one host API for running a screen without Android's
 * Compose: setContent composes a content lambda for real into a slot table of groups,
 * recomposeIfNeeded reruns what a state write invalidated and runs the effects' queued coroutine
 * work, and dump/find/click/type/toggle read the recorded LayoutNode tree and act on it the way a
 * user would. Effects (LaunchedEffect, DisposableEffect) start after each pass is applied;
 * LaunchedEffect's coroutines run on a scope the composition owns, whose dispatcher queues their
 * steps for recomposeIfNeeded, so everything a screen does happens on the thread that drives the
 * composition. A host that must know when work is waiting sets onChange.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class Composition {
    static final int ROOT_KEY = 100;
    /** The restart scope whose body is running on this thread, which state reads note. */
    static final ThreadLocal<InvalidationRef> READER = new ThreadLocal<>();

    private final SlotGroup root = new SlotGroup(0, null, SlotGroup.GROUP, null);
    private final Composer composer = new vz(this);
    private final LinkedHashSet<InvalidationRef> invalid = new LinkedHashSet<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final ArrayList<LayoutNode> nodes = new ArrayList<>();
    private final CoroutineScope effectScope;
    private final CompositionLocalMap rootLocals;
    /** Told, on any thread, that a state write or a coroutine step is waiting for this host. */
    public volatile Runnable onChange;

    public Composition() {
        this(CompositionLocalMap.EMPTY);
    }

    /** A composition whose content sees the given values provided from the start. */
    public Composition(CompositionLocalMap rootLocals) {
        this.rootLocals = rootLocals;
        CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(new TaskDispatcher());
        effectScope = CoroutineScopeKt.CoroutineScope(context);
    }

    /** Composes content (a composable lambda taking the composer and its flags) as the screen. */
    public void setContent(Function2 content) {
        composer.composeRoot(root, rootLocals, content);
        applyChanges();
        recomposeIfNeeded();
    }

    /**
     * Runs the effects' waiting coroutine steps and reruns every invalidated group, outer groups
     * first, until nothing is left to do. Returns whether anything ran.
     */
    public boolean recomposeIfNeeded() {
        boolean ran = false;
        while (true) {
            Runnable task;
            while ((task = tasks.poll()) != null) {
                task.run();
                ran = true;
            }
            InvalidationRef next = nextInvalid();
            if (next == null) {
                if (tasks.isEmpty()) {
                    return ran;
                }
                continue;
            }
            ran = true;
            if (next.restartBlock() == null) {
                // A group that stored no rerun block is rerun with the group around it.
                next.invalid = false;
                validated(next);
                InvalidationRef outer = next.group.parent.enclosingScope();
                if (outer != null) {
                    outer.invalidate();
                }
                continue;
            }
            composer.recomposeScope(next);
            applyChanges();
        }
    }

    private InvalidationRef nextInvalid() {
        synchronized (invalid) {
            InvalidationRef best = null;
            int bestDepth = Integer.MAX_VALUE;
            for (InvalidationRef ref : invalid) {
                if (ref.isReleased()) {
                    continue;
                }
                int depth = ref.group.depth();
                if (depth < bestDepth) {
                    best = ref;
                    bestDepth = depth;
                }
            }
            return best;
        }
    }

    /** Whether a state write or an effect's coroutine step waits for recomposeIfNeeded. */
    public boolean hasPendingWork() {
        synchronized (invalid) {
            return !invalid.isEmpty() || !tasks.isEmpty();
        }
    }

    /** Leaves the composition: every remembered value is forgotten and the effects stop. */
    public void dispose() {
        while (!root.children.isEmpty()) {
            discard(root.children.remove(root.children.size() - 1));
        }
        applyChanges();
        kotlinx.coroutines.CoroutineScopeKt.cancel(effectScope, null);
    }

    // ---- reading the screen and acting on it ----

    /** The top-level nodes of the screen, each with its children. */
    public List<LayoutNode> getNodes() {
        return Collections.unmodifiableList(nodes);
    }

    /** The screen as text: one line per node, children indented under their parent. */
    public String dump() {
        StringBuilder out = new StringBuilder();
        for (LayoutNode node : nodes) {
            node.dump(out, 0);
        }
        return out.toString();
    }

    /** The first node, in screen order, that shows text (as text, label or description). */
    public LayoutNode find(String text) {
        for (LayoutNode node : nodes) {
            LayoutNode found = node.find(text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the clickable node that shows text, or holds the node that does, and recomposes. */
    public void click(String text) {
        LayoutNode target = actionable(text, Action.CLICK);
        target.clickAction().invoke();
        recomposeIfNeeded();
    }

    /** Types text into the field labelled label, as its whole new content, and recomposes. */
    public void type(String label, String text) {
        LayoutNode target = actionable(label, Action.TYPE);
        target.onValueChange.invoke(text);
        recomposeIfNeeded();
    }

    /** Flips the switch or checkbox labelled label and recomposes. */
    public void toggle(String label) {
        LayoutNode target = actionable(label, Action.TOGGLE);
        target.toggleAction().invoke(!Boolean.TRUE.equals(target.checkedState()));
        recomposeIfNeeded();
    }

    enum Action { CLICK, TYPE, TOGGLE }

    /**
     * The enabled node taking the action whose own texts, or failing that the texts around it
     * (its nearest ancestor that shows any), include text. Exact matches win over partial ones.
     */
    private LayoutNode actionable(String text, Action action) {
        ArrayList<LayoutNode> candidates = new ArrayList<>();
        for (LayoutNode node : nodes) {
            node.collect(action, candidates);
        }
        for (int exact = 1; exact >= 0; exact--) {
            for (LayoutNode node : candidates) {
                if (node.labelledBy(text, exact == 1)) {
                    return node;
                }
            }
        }
        throw new IllegalArgumentException("Nothing to " + action.name().toLowerCase() + " for \"" + text + "\" on:\n" + dump());
    }

    // ---- the runtime's side ----

    CoroutineScope getEffectScope() {
        return effectScope;
    }

    void invalidated(InvalidationRef ref) {
        synchronized (invalid) {
            invalid.add(ref);
        }
        Runnable listener = onChange;
        if (listener != null) {
            listener.run();
        }
    }

    void validated(InvalidationRef ref) {
        synchronized (invalid) {
            invalid.remove(ref);
        }
    }

    /** A value was stored in a slot; an observer among them learns it once the pass applies. */
    void remember(Object value) {
        if (value instanceof RememberObserver) {
            remembered.add((RememberObserver) value);
        }
    }

    /** A value left its slot; an observer among them learns it once the pass applies. */
    void forget(Object value) {
        if (value instanceof RememberObserver) {
            RememberObserver observer = (RememberObserver) value;
            // Stored and dropped in the same pass: it was never remembered, so it is not told.
            if (!remembered.remove(observer)) {
                forgotten.add(observer);
            }
        }
    }

    /** A group left the composition with everything in it. */
    void discard(SlotGroup group) {
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forget(group.slots.get(i));
        }
        for (int i = group.children.size() - 1; i >= 0; i--) {
            discard(group.children.get(i));
        }
        if (group.scope != null) {
            group.scope.release();
        }
        if (group.node != null) {
            group.node.parent = null;
            group.node.deactivated = true;
        }
    }

    /** Applies a finished pass: the node tree is rebuilt and observers learn what left and came. */
    private void applyChanges() {
        buildTree();
        ArrayList<RememberObserver> gone = new ArrayList<>(forgotten);
        forgotten.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        ArrayList<RememberObserver> came = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver observer : came) {
            observer.onRemembered();
        }
    }

    /** Hangs every node under the nearest node group around it. */
    private void buildTree() {
        nodes.clear();
        collect(root, null, nodes);
    }

    private static void collect(SlotGroup group, LayoutNode parent, List<LayoutNode> out) {
        for (SlotGroup child : group.children) {
            LayoutNode node = child.node;
            if (node != null) {
                node.parent = parent;
                node.children.clear();
                out.add(node);
                collect(child, node, node.children);
            } else {
                collect(child, parent, out);
            }
        }
    }

    /** Queues the effects' coroutine steps for recomposeIfNeeded, on the host's thread. */
    private final class TaskDispatcher extends CoroutineDispatcher {
        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            tasks.add(block);
            Runnable listener = onChange;
            if (listener != null) {
                listener.run();
            }
        }
    }

    // ---- the recomposer's side (StickerSendCoroutine kind 10) ----

    /** The slot table as a recomposer reads it. */
    public Table getTable() {
        return new Table();
    }

    /**
     * Invalidates scope, so the next pass reruns it. instance is the state whose change caused it,
     * or null for any; the stand-in reruns the whole scope either way.
     */
    public void invalidate(InvalidationRef scope, Object instance) {
        scope.invalidate();
    }

    /**
     * The composition's slots in table order: each group's restart scope (the first slot of a
     * restart group), then the values it remembered, then its child groups.
     */
    public final class Table {
        public List<Object> getSlots() {
            ArrayList<Object> slots = new ArrayList<>();
            addSlots(root, slots);
            return slots;
        }

        private void addSlots(SlotGroup group, List<Object> out) {
            if (group.scope != null) {
                out.add(group.scope);
            }
            out.addAll(group.slots);
            for (SlotGroup child : group.children) {
                addSlots(child, out);
            }
        }
    }
}
