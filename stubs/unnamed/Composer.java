/*
 * Stand-in for the Compose runtime's Composer, which the screens were compiled against and which
 * cannot be had for Android here. It runs the composition for real: every group the screens open is
 * kept in a tree of groups (SlotGroup) keyed by the keys the screens pass, each with its remembered
 * values in order, so a value survives recomposition and each branch of a conditional keeps its own
 * slots. Restart groups get an InvalidationRef, which a state read marks and a state write
 * invalidates; the Composition then reruns only that group. Nodes are LayoutNode records that a
 * reader can print and act on; nothing is measured or drawn.
 *
 * The decompiled screens call this class by several names and by its renamed one-letter members, so
 * each operation is here under every form the callers use. The names are subclasses in one line
 * each (Composer2, UiComposer, CompositionHandle, BookmarksApi21Impl, vz0, vz): callers read public
 * fields on all of them (inserting and S, compoundKeyHash and T), which interfaces could not carry,
 * and the Composition makes the last of the line so every cast holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class Composer {
    // Keys of the groups the composer opens itself; the screens' own keys come from the compiler.
    static final int NODE_KEY = 125;
    static final int PROVIDER_KEY = 201;
    static final int REUSABLE_KEY = 207;
    static final int DEFAULTS_KEY = -127;

    /** True while the current group is new in this pass, so nothing is remembered yet. */
    public boolean inserting;
    /** The renamed name of inserting. */
    public boolean S;
    /** A hash of the keys of every open group, which a node takes as its key. */
    public long compoundKeyHash;
    /** The renamed name of compoundKeyHash. */
    public long T;
    /** Other names of compoundKeyHash. */
    public long compositeKeyHash;
    public long compoundKey;

    final Composition composition;
    private Frame frame;
    private InvalidationRef scope;
    private CompositionLocalMap locals;
    private boolean providersInvalid;

    Composer(Composition composition) {
        this.composition = composition;
    }

    /** One open group: where the next child group and the next remembered value are read. */
    private static final class Frame {
        final SlotGroup group;
        final Frame parent;
        final boolean inserting;
        int child;
        int slot;
        // What the parent had when this group opened, given back when it ends.
        final InvalidationRef savedScope;
        final CompositionLocalMap savedLocals;
        final boolean savedProvidersInvalid;
        final long savedKeyHash;

        Frame(SlotGroup group, Frame parent, boolean inserting, InvalidationRef savedScope,
                CompositionLocalMap savedLocals, boolean savedProvidersInvalid, long savedKeyHash) {
            this.group = group;
            this.parent = parent;
            this.inserting = inserting;
            this.savedScope = savedScope;
            this.savedLocals = savedLocals;
            this.savedProvidersInvalid = savedProvidersInvalid;
            this.savedKeyHash = savedKeyHash;
        }
    }

    // ---- passes, driven by the Composition ----

    /** Composes content into the root group, as the first pass or a full pass. */
    final void composeRoot(SlotGroup root, CompositionLocalMap rootLocals, Function2 content) {
        locals = rootLocals;
        providersInvalid = false;
        scope = null;
        setKeyHash(0L);
        frame = new Frame(root, null, root.children.isEmpty() && root.slots.isEmpty(), null, rootLocals, false, 0L);
        setInserting(frame.inserting);
        startRestartGroup(Composition.ROOT_KEY);
        InvalidationRef rootScope = scope;
        content.invoke(this, 0);
        InvalidationRef ended = endRestartGroup();
        ended.block = new RootRestart(content);
        endFrame(frame);
        frame = null;
        scope = null;
        Composition.READER.set(null);
        if (rootScope != ended) {
            throw new IllegalStateException("Unbalanced groups in the root content");
        }
    }

    /** Reruns one invalidated restart group in place, inside its parent as it was left. */
    final void recomposeScope(InvalidationRef target) {
        SlotGroup group = target.group;
        SlotGroup parent = group.parent;
        locals = group.locals;
        providersInvalid = false;
        scope = parent.enclosingScope();
        setKeyHash(parent.keyHash);
        frame = new Frame(parent, null, false, scope, locals, false, parent.keyHash);
        frame.child = parent.children.indexOf(group);
        frame.slot = parent.slots.size();
        setInserting(false);
        Function2 block = target.restartBlock();
        block.invoke(this, 1);
        // The parent was not composed, so what it holds past the rerun group stays as it is.
        frame = null;
        scope = null;
        Composition.READER.set(null);
    }

    // ---- groups ----

    private SlotGroup startGroup(int key, Object dataKey, byte kind) {
        Frame f = frame;
        SlotGroup parent = f.group;
        SlotGroup group = null;
        if (!f.inserting) {
            // A group is found at its place, or further on when the ones before it are gone.
            for (int i = f.child; i < parent.children.size(); i++) {
                SlotGroup candidate = parent.children.get(i);
                if (candidate.key == key && candidate.kind == kind && Objects.equals(candidate.dataKey, dataKey)) {
                    group = candidate;
                    if (i != f.child) {
                        parent.children.remove(i);
                        parent.children.add(f.child, candidate);
                    }
                    break;
                }
            }
        }
        boolean newGroup = group == null;
        if (newGroup) {
            group = new SlotGroup(key, dataKey, kind, parent);
            parent.children.add(f.child, group);
        }
        f.child++;
        long hash = Long.rotateLeft(compoundKeyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        frame = new Frame(group, f, f.inserting || newGroup, scope, locals, providersInvalid, compoundKeyHash);
        group.locals = locals;
        group.keyHash = hash;
        setKeyHash(hash);
        setInserting(frame.inserting);
        return group;
    }

    private void endGroup() {
        Frame f = frame;
        endFrame(f);
        frame = f.parent;
        scope = f.savedScope;
        locals = f.savedLocals;
        providersInvalid = f.savedProvidersInvalid;
        setKeyHash(f.savedKeyHash);
        setInserting(frame != null && frame.inserting);
        Composition.READER.set(scope);
    }

    /** What the group held and this pass did not reach is gone from the composition. */
    private void endFrame(Frame f) {
        SlotGroup group = f.group;
        while (group.children.size() > f.child) {
            composition.discard(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > f.slot) {
            composition.forget(group.slots.remove(group.slots.size() - 1));
        }
    }

    private void setInserting(boolean value) {
        inserting = value;
        S = value;
    }

    private void setKeyHash(long value) {
        compoundKeyHash = value;
        T = value;
        compositeKeyHash = value;
        compoundKey = value;
    }

    public final void startReplaceGroup(int key) {
        startGroup(key, null, SlotGroup.GROUP);
    }

    public final void a0(int key) {
        startReplaceGroup(key);
    }

    public final void startReplaceableGroup(int key) {
        startReplaceGroup(key);
    }

    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    public final void beginGroup(int key) {
        startReplaceGroup(key);
    }

    public final void enterGroup(int key) {
        startReplaceGroup(key);
    }

    /** Keyed by a value as well as the call site, so each value keeps its own slots. */
    public final void startReusableGroup(Object dataKey) {
        startGroup(REUSABLE_KEY, dataKey, SlotGroup.GROUP);
    }

    /** Ends the innermost group; the flag tells a node group, which the composer knows anyway. */
    public final void end(boolean isNode) {
        endGroup();
    }

    public final void p(boolean isNode) {
        endGroup();
    }

    public final void endGroup(boolean isNode) {
        endGroup();
    }

    public final void endToggle(boolean isNode) {
        endGroup();
    }

    public final void endReplaceableGroup(boolean isNode) {
        endGroup();
    }

    /** Opens a group whose body can be rerun on its own; see InvalidationRef. */
    public final Composer startRestartGroup(int key) {
        SlotGroup group = startGroup(key, null, SlotGroup.RESTART);
        InvalidationRef ref = group.scope;
        if (ref == null) {
            ref = new InvalidationRef(composition, group);
            group.scope = ref;
        }
        ref.startCompose();
        scope = ref;
        Composition.READER.set(ref);
        return this;
    }

    public final Composer b0(int key) {
        return startRestartGroup(key);
    }

    /** Closes the restart group and gives its scope, on which the caller stores the rerun block. */
    public final InvalidationRef endRestartGroup() {
        InvalidationRef ref = frame.group.scope;
        endGroup();
        return ref;
    }

    public final InvalidationRef t() {
        return endRestartGroup();
    }

    /**
     * Whether a body must run. It runs when its parameters may have changed, when the caller
     * forces it (bit 0 of its flags, as a rerun does), and whenever the composer cannot skip.
     */
    public final boolean shouldExecute(int forceFlag, boolean parametersChanged) {
        return parametersChanged || (forceFlag & 1) != 0 || !isSkipping();
    }

    public final boolean R(int forceFlag, boolean parametersChanged) {
        return shouldExecute(forceFlag, parametersChanged);
    }

    public final boolean shouldCompose(int forceFlag, boolean parametersChanged) {
        return shouldExecute(forceFlag, parametersChanged);
    }

    public final boolean skippable(int forceFlag, boolean parametersChanged) {
        return shouldExecute(forceFlag, parametersChanged);
    }

    public final boolean shouldRecompose(int forceFlag, boolean parametersChanged) {
        return shouldExecute(forceFlag, parametersChanged);
    }

    private boolean isSkipping() {
        return !inserting && !providersInvalid && (scope == null || !scope.requiresRecompose);
    }

    /** Leaves the rest of the current group as the last pass left it. */
    public final void skipToGroupEnd() {
        Frame f = frame;
        f.child = f.group.children.size();
        f.slot = f.group.slots.size();
    }

    public final void U() {
        skipToGroupEnd();
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    public final void skip() {
        skipToGroupEnd();
    }

    public final void endSkipGroup() {
        skipToGroupEnd();
    }

    public final void skipReaderToGroupEnd() {
        skipToGroupEnd();
    }

    /** Default-argument groups: defaults are recomputed whenever the body runs. */
    public final void startDefaults() {
        startGroup(DEFAULTS_KEY, null, SlotGroup.GROUP);
    }

    public final boolean getDefaultsInvalid() {
        return providersInvalid;
    }

    public final void endDefaults() {
        endGroup();
    }

    // ---- remembered values ----

    /** The value remembered at this place, or Empty when there is none yet. */
    public final Object rememberedValue() {
        Frame f = frame;
        ArrayList<Object> slots = f.group.slots;
        if (!f.inserting && f.slot < slots.size()) {
            return slots.get(f.slot++);
        }
        // A new place: it holds Empty until the caller stores what it computed.
        slots.add(f.slot++, EmptyMarker.EMPTY);
        return EmptyMarker.EMPTY;
    }

    public final Object O() {
        return rememberedValue();
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    /** Stores a value at the place rememberedValue just read. */
    public final void updateRememberedValue(Object value) {
        Frame f = frame;
        Object old = f.group.slots.set(f.slot - 1, value);
        if (old != value) {
            composition.forget(old);
            composition.remember(value);
        }
    }

    public final void j0(Object value) {
        updateRememberedValue(value);
    }

    public final void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public final void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    public final void storeSlot(Object value) {
        updateRememberedValue(value);
    }

    /** Whether value differs from the one seen here last pass; the new one is kept. */
    public final boolean changed(Object value) {
        Object last = rememberedValue();
        if (last == EmptyMarker.EMPTY || !Objects.equals(last, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean changedValue(Object value) {
        return changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    /** Like changed, but by identity: another equal instance counts as a change. */
    public final boolean changedInstance(Object value) {
        Object last = rememberedValue();
        if (last != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    // ---- nodes ----

    /** Opens the group of a node; createNode or useNode follows. */
    public final void startReusableNode() {
        startGroup(NODE_KEY, null, SlotGroup.NODE);
    }

    public final void d0() {
        startReusableNode();
    }

    public final void startNode() {
        startReusableNode();
    }

    /** Makes the node of a new node group from the factory the screen names. */
    public final void createNode(Function0 factory) {
        frame.group.node = (LayoutNode) factory.invoke();
    }

    public final void k(Function0 factory) {
        createNode(factory);
    }

    /** The node group was found, so its node is kept as it is. */
    public final void useNode() {
    }

    public final void m0() {
        useNode();
    }

    /** The node of the innermost node group, which the node setters write. */
    final LayoutNode currentNode() {
        for (Frame f = frame; f != null; f = f.parent) {
            if (f.group.node != null) {
                return f.group.node;
            }
        }
        throw new IllegalStateException("No node is open");
    }

    /** Runs a node setter on the current node. */
    public final void apply(Object value, Function2 block) {
        block.invoke(currentNode(), value);
    }

    public final void invokeLambda(Function2 block, int value) {
        apply(value, block);
    }

    /**
     * Opens a node group for a composable that records itself, makes or keeps its LayoutNode and
     * gives it to the caller to fill; endNode closes it. See LayoutNode.
     */
    public final LayoutNode startLeaf(String kind) {
        startReusableNode();
        LayoutNode node = frame.group.node;
        if (node == null) {
            node = new LayoutNode();
            frame.group.node = node;
        }
        node.kind = kind;
        return node;
    }

    public final void endNode() {
        endGroup();
    }

    // ---- composition locals ----

    public final CompositionLocalMap currentCompositionLocalMap() {
        return locals;
    }

    public final CompositionLocalMap l() {
        return locals;
    }

    public final CompositionLocalMap currentLocals() {
        return locals;
    }

    public final CompositionLocalMap currentLocalMap() {
        return locals;
    }

    public final CompositionLocalMap currentCompositionLocals() {
        return locals;
    }

    public final CompositionLocalMap currentLocalScope() {
        return locals;
    }

    public final CompositionLocalMap currentRecomposeScope() {
        return locals;
    }

    /** The value provided for local around this place, or its default. */
    public final <T> T consume(CompositionLocal<T> local) {
        return locals.get(local);
    }

    public final <T> T j(CompositionLocal<T> local) {
        return consume(local);
    }

    /**
     * Opens a group in which the given values are provided. When they differ from last pass,
     * nothing inside may be skipped, since any body there may read them.
     */
    public final void startProviders(ProvidedValue[] values) {
        CompositionLocalMap parentLocals = locals;
        startGroup(PROVIDER_KEY, null, SlotGroup.GROUP);
        CompositionLocalMap provided = parentLocals.plus(values);
        if (changed(provided)) {
            providersInvalid = true;
        }
        locals = provided;
    }

    public final void endProviders() {
        endGroup();
    }

    /**
     * CompositionLocalProvider(values, content): runs content with the values provided. values
     * holds ProvidedValues under whichever name the caller's array has; the content's flags are
     * the caller's bits for its second parameter.
     */
    public static void provide(Object[] values, Function2 content, Composer composer, int changed) {
        ProvidedValue[] provided = new ProvidedValue[values.length];
        for (int i = 0; i < values.length; i++) {
            provided[i] = (ProvidedValue) values[i];
        }
        composer.startProviders(provided);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }

    InvalidationRef currentScope() {
        return scope;
    }

    /** The rerun block of the root content: composes it again with nothing skipped. */
    private static final class RootRestart implements Function2<Object, Object, Object> {
        private final Function2 content;

        RootRestart(Function2 content) {
            this.content = content;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            c.startRestartGroup(Composition.ROOT_KEY);
            content.invoke(c, 1);
            c.endRestartGroup().block = this;
            return kotlin.Unit.INSTANCE;
        }
    }

    /*
     * What ReusableContentHost reads and writes of the composer as it hides its content
     * (LambdaDispatcher kind 17): how many nodes the current group emitted (groupNodeCount),
     * the slot reader and the change recorder, the pending invalidations by group location, and
     * the group that reuse started in (reusingGroup, -1 when none) with the flag that reuse is
     * on. The stand-in keeps its groups as a tree (SlotGroup), not at locations, and emits a
     * node per node group, so nothing here moves them: they hold what a group with no nodes,
     * outside reuse, has.
     */
    public int groupNodeCount;
    public GroupReader reader = new GroupReader();
    public ChangeRecorder changes = new ChangeRecorder();
    public ArrayList<Integer> invalidations = new ArrayList<>();
    public int reusingGroup = -1;
    public boolean reusing;
}
