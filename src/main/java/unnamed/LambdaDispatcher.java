/*
 * A single class stands in for many small function bodies. The constructor fixes kind, callers
 * then fill receiver and captured, and invoke casts those two fields and both arguments to the
 * types its branch expects. Most branches are composable bodies that take the Composer2 first and
 * an Integer of flags second; they render only when shouldExecute agrees, and otherwise skip the
 * group. Other branches are measure callbacks (Density and PackedConstraints), a slot visitor
 * (Integer slot and Object data), a draw callback and a filter callback. Several branches build
 * further callback objects, and some store them with updateRememberedValue so later compositions
 * reuse them until a watched input changes.
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.R;
import com.raldevex.chatctrl.call.CallActivity;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Runs one of several two-argument lambda bodies, chosen by kind,
// on the captured receiver and captured values.
public final class LambdaDispatcher implements SuspendFunction2 {

    /**
     * Selects the branch. Values 0 to 28 have their own cases, and every other byte value,
     * negatives included, runs the default branch, which treats receiver as a PinnedState.
     */
    public final byte kind;
    /**
     * Set after construction and before invoke. Each branch casts it to a different type, so it
     * must match what kind expects.
     */
    public Object receiver;
    /**
     * Second captured value, cast per branch like receiver. Where this class builds a dispatcher
     * itself, as in case 3, both fields are assigned before a store fence and before the object is
     * handed on.
     */
    public Object captured;

    /**
     * Only kind is set here. Most branches dereference receiver or captured, so invoking before
     * both are assigned fails; only the default branch checks for a null receiver.
     */
    public LambdaDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The meaning of first and second depends on the branch. Every branch returns
        // Unit.INSTANCE except case 3 and case 20, which return the measure result, and case 18,
        // which returns a QueryState.
        switch (kind) {
            case 0: {
                final PlaceState ctx = (PlaceState) receiver;
                final Place place = ctx.place;
                final State locationState = (State) captured;
                Composer2 c = (Composer2) first;
                int flags = (Integer) second;
                // Passes bit 0 of flags and whether the low two bits differ from 2. For example,
                // flags 3 passes (1, true) and flags 2 passes (0, false). When shouldExecute
                // returns false, the whole group is skipped.
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The container fills the width, and its children are stacked with 12 spacing
                    // by the column policy built next.
                    Modifier2 containerModifier = Streams.fillWidth(Dimens.instance);
                    LayoutPolicy rowPolicy = RowDefaults.columnPolicy(
                            ArrangementUtils.createArrangement(12.0f),
                            CoroutineKeys.start, c, 6);
                    // The 64-bit compound key hash is folded to an int because the node stores an
                    // int key hash.
                    int hash = Long.hashCode(c.compoundKeyHash);
                    compositionContext compositionCtx = c.currentLocals();
                    Modifier2 resolvedModifier = MotionUtils.materialize(c, containerModifier);
                    NodeFactory.companion.getClass();
                    // A node is created only while inserting; otherwise the existing node is
                    // reused. The setters that follow apply the policy, locals, key hash and
                    // modifier to that node, so they must come after this step.
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode(TreeNode.factory);
                    } else {
                        c.useNode();
                    }
                    CoroutineUtils.set(CoroutineKeys.setPolicy, c, rowPolicy);
                    CoroutineUtils.set(CoroutineKeys.setLocals, c, compositionCtx);
                    CoroutineUtils.set(CoroutineKeys.setKeyHash, c, (Object) hash);
                    CoroutineUtils.updateKeyHash(c);
                    CoroutineUtils.set(CoroutineKeys.setModifier, c, resolvedModifier);
                    // The map gets a fixed height of 180 across the full width. The formatted
                    // place is then shown as text in the secondary palette colour.
                    Modifier2 mapSize = PaddingModifiers.height(
                            PaddingModifiers.fillMaxWidth, 180.0f);
                    MapScreens.showMap(place, mapSize, c, 48);
                    String locationText = PlaceFormatter.format(place);
                    TextStyleSpec textStyle = TextStyles.body;
                    int paletteFlags = Palette.flags;
                    TextComposable.text(locationText, null,
                            Palette.secondaryText(c), 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, textStyle, c, 0, 0, 131066);
                    // The state is read here so the list item shows its current string. The setter
                    // below is keyed on the same state object.
                    String locationName = (String) locationState.getValue();
                    boolean locationChanged = c.changed(locationState);
                    Object lambdaCache = c.rememberedValue();
                    // The setter is rebuilt only when the state object changed or nothing has been
                    // remembered yet. Otherwise the cached instance is passed again.
                    if (locationChanged || lambdaCache == Empty.sentinel) {
                        StateSetter off = new StateSetter((byte) 15);
                        off.target = locationState;
                        // Orders the write of target before the object is stored and shared, so no
                        // reader sees it with target unset.
                        VarHandle.storeStoreFence();
                        lambdaCache = off;
                        c.updateRememberedValue(off);
                    }
                    ControlComposables.ListItem(
                            locationName, (Function1) lambdaCache, PaddingModifiers.fillMaxWidth,
                            false, null, ChannelFactory.label, null, null, null, null, null,
                            null, false, null, null, null, true, 0, 0, null,
                            c, 1573248, 12582912, 1966008);
                    // Closes the node started above. The true argument matches the node form of
                    // the start.
                    c.end(true);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final ItemFilter json = (ItemFilter) receiver;
                final ItemList path = (ItemList) captured;
                int flags = (Integer) first;
                ConfigHolder config = (ConfigHolder) second;
                // Entries whose key is already in the filter's key set are ignored. Otherwise the
                // list is updated and Unit is emitted on updates so observers know to re-read.
                if (!json.keys.contains(config.key)) {
                    path.update(flags, config);
                    path.updates.emit(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Like cases 7 to 10, 12 to 14 and 26, this branch ignores second and forwards
                // with Animator.changedFlags(1). Case 23 uses 49 and case 28 uses 7.
                final Modifier2 modifier = (Modifier2) receiver;
                final SuspendFunction2 content = (SuspendFunction2) captured;
                Composer2 c = (Composer2) first;
                MediaFilter.render(modifier, content, c, Animator.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                final SubcomposePolicy measurePolicy = (SubcomposePolicy) receiver;
                final ComposableBlock content = (ComposableBlock) captured;
                Density d = (Density) first;
                PackedConstraints constraints = (PackedConstraints) second;
                // Density and the raw constraint value are packed into one object, so the content
                // sees both. The content is wrapped in a kind 4 dispatcher that case 4 unpacks.
                long constraintValue = constraints.value;
                DensityConstraints provider = new DensityConstraints();
                provider.density = d;
                provider.constraints = constraintValue;
                VarHandle.storeStoreFence();
                LambdaDispatcher wrapper = new LambdaDispatcher((byte) 4);
                wrapper.receiver = content;
                wrapper.captured = provider;
                VarHandle.storeStoreFence();
                // The wrapper is subcomposed under the slot id Unit.INSTANCE with a fixed key. Its
                // result goes to measurePolicy together with the original constraints.
                return measurePolicy.measure(d,
                        d.subcompose(new ComposableBlock(-431986394, true, wrapper), Unit.INSTANCE),
                        constraints.value);
            }
            case 4: {
                final ComposableBlock content = (ComposableBlock) receiver;
                final DensityConstraints provider = (DensityConstraints) captured;
                Composer2 c = (Composer2) first;
                int flags = (Integer) second;
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Runs the content with the DensityConstraints built in case 3, passing 0 as
                    // its flags.
                    content.invoke(provider, c, Integer.valueOf(0));
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final ImageVector icon = (ImageVector) receiver;
                final String contentDesc = (String) captured;
                Composer2 c = (Composer2) first;
                int flags = (Integer) second;
                int requestCode = CallActivity.requestCode;
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Draws the icon at a fixed size of 32, with the captured string as its
                    // description.
                    IconItem.icon(icon, contentDesc, PaddingModifiers.size(Dimens.instance, 32.0f), 0L, c, 384, 8);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final Context context = (Context) receiver;
                final State pickerState = (State) captured;
                Composer2 c = (Composer2) first;
                int flags = (Integer) second;
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The remembered click action is rebuilt only when the context instance
                    // changes or the slot is empty. It captures both the context and pickerState.
                    boolean changed = c.changedInstance(context);
                    Object action = c.rememberedValue();
                    if (changed || action == Empty.sentinel) {
                        PickerAction avatarAction = new PickerAction((byte) 17);
                        avatarAction.target = context;
                        avatarAction.captured = pickerState;
                        VarHandle.storeStoreFence();
                        action = avatarAction;
                        c.updateRememberedValue(action);
                    }
                    ChannelFactory.iconButton(
                            (ComposeAction) action, null, false, null, null, null,
                            ErrorHelper.buttonContent, c, 805306368, 510);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final DialogContent dialog = (DialogContent) receiver;
                final DialogData data = (DialogData) captured;
                Composer2 c = (Composer2) first;
                dialog.show(data, c, Animator.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                final ShapeView shape = (ShapeView) receiver;
                final ShapeState show = (ShapeState) captured;
                Composer2 c = (Composer2) first;
                shape.draw(show, c, Animator.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                final AttachmentView parent = (AttachmentView) receiver;
                final Attachment attach = (Attachment) captured;
                Composer2 c = (Composer2) first;
                parent.show(attach, c, Animator.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                final RoomInfoView roomInfo = (RoomInfoView) receiver;
                final RoomDetail detail = (RoomDetail) captured;
                Composer2 c = (Composer2) first;
                roomInfo.show(detail, c, Animator.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                final PointerInputProvider self = (PointerInputProvider) receiver;
                final LoginResult me = (LoginResult) captured;
                Composer2 c = (Composer2) first;
                int flags = (Integer) second;
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The derived value is built from a property reference to data() on self. It
                    // is rebuilt only when self changes or the slot is empty, and its current
                    // value is read on every run.
                    boolean changed = c.changed(self);
                    Object propsFlow = c.rememberedValue();
                    if (changed || propsFlow == Empty.sentinel) {
                        SelectionProperties providerData = new SelectionProperties(
                                0, self, PointerInputProvider.class, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                (byte) 2);
                        propsFlow = StateFactory.derived(providerData);
                        c.updateRememberedValue(propsFlow);
                    }
                    ReadableState dataFlow = (ReadableState) propsFlow;
                    MenuRenderer.render(me, (MenuData) dataFlow.getValue(), c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final LoginResult me = (LoginResult) receiver;
                final MenuData dataState = (MenuData) captured;
                Composer2 c = (Composer2) first;
                MenuRenderer.render(me, dataState, c, Animator.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                final SettingsState settings = (SettingsState) receiver;
                final ComposeAction back = (ComposeAction) captured;
                Composer2 c = (Composer2) first;
                ClosableUtils.screen(settings, back, c, Animator.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                final MutableStringList usernames = (MutableStringList) receiver;
                final List currentUser = (List) captured;
                Composer2 c = (Composer2) first;
                MotionUtils.userList(usernames, currentUser, c, Animator.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                final RememberTracker source = (RememberTracker) receiver;
                final GroupWriter table = (GroupWriter) captured;
                // Called per slot with the slot index and its stored object. The instanceof checks
                // run in order, so an object that matches several types takes the first matching
                // path.
                int slot = (Integer) first;
                Object data = second;
                if (data instanceof NodeCallback) {
                    NodeCallback observer = (NodeCallback) data;
                    // NodeCallback objects are only recorded on the source. ReusableObserver
                    // objects are left untouched.
                    source.nodeCallbacks.record(observer);
                } else if (!(data instanceof ReusableObserver)) {
                    if (data instanceof ObserverHolder) {
                        // The slot is cleared before the holder is forgotten, and also before an
                        // InvalidationRef is released. Objects of any other type pass through
                        // unchanged.
                        ChannelFactory.clearSlot(table, slot, data);
                        ObserverHolder value = (ObserverHolder) data;
                        source.forget(value);
                    } else if (data instanceof InvalidationRef) {
                        ChannelFactory.clearSlot(table, slot, data);
                        ((InvalidationRef) data).release();
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                final Counter hint = (Counter) receiver;
                final ComposeAction toggle = (ComposeAction) captured;
                Composer2 c = (Composer2) first;
                int flags = (Integer) second;
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Reads the spacing value from the current locals. Its x field feeds the
                    // bottom padding below.
                    float bulletSize = ((ThresholdValue) c.consume(Locals.spacing)).x;
                    boolean empty = hint.count() == 0;
                    CornerShape shape = ShapeDefaults.medium;
                    int paletteFlags = Palette.flags;
                    long gradStart = Palette.accent();
                    long gradEnd = Palette.surface;
                    Spacing gradient = new Spacing();
                    gradient.start = 0.0f;
                    gradient.top = 0.0f;
                    gradient.end = 0.0f;
                    gradient.bottom = 0.0f;
                    VarHandle.storeStoreFence();
                    // Bottom padding is the spacing minus 12 when the spacing is above 0, and 0
                    // otherwise. For example, 20 gives 8 and 0 gives 0.
                    float bottomPad = ThresholdValue.compare(bulletSize, 0.0f) > 0 ? bulletSize - 12.0f : 0.0f;
                    Modifier2 padded = Streams.padding(Dimens.instance, 0.0f, 0.0f, 0.0f, bottomPad, 7);
                    Buttons.button(toggle, padded, empty, shape, gradStart, gradEnd, gradient, c, 54);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                final ActionState state = (ActionState) receiver;
                final SuspendFunction2 content = (SuspendFunction2) captured;
                Composer2 c = (Composer2) first;
                int flags = (Integer) second;
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The group is keyed by the current boolean, so a true and a false run are
                    // kept apart in the slot table.
                    Boolean activeValue = (Boolean) state.request.getValue();
                    boolean active = activeValue;
                    c.startReusableGroup(activeValue);
                    boolean changed = c.changedValue(active);
                    // When active, the content runs with 0 flags. When inactive, the group is
                    // either skipped or deactivated, but only on a run that is not inserting.
                    if (active) {
                        content.invoke(c, 0);
                    } else {
                        if (c.groupNodeCount != 0) {
                            // Fails if any node was already emitted in this group, since
                            // deactivation applies only to a group with no nodes before it.
                            RuntimeErrors.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        if (!c.inserting) {
                            if (!changed) {
                                c.skipReaderToGroupEnd();
                            } else {
                                GroupReader gc = c.reader;
                                // The group bounds are read before skipToEnd moves the reader.
                                // Invalidations in that range are removed after the deactivate
                                // operation is queued behind the flushed pending changes.
                                int from = gc.current;
                                int to = gc.currentEnd;
                                ChangeRecorder applier = c.changes;
                                applier.getClass();
                                applier.flush(false);
                                applier.changeList.operations.push(Operations.deactivateGroup);
                                ChannelFactory.removeInvalidations(c.invalidations, from, to);
                                c.reader.skipToEnd();
                            }
                        }
                    }
                    int pg = c.reusingGroup;
                    // Reuse mode ends once the reader's parent is the group that started it. This
                    // resets reusingGroup to -1 before the group is closed.
                    if (c.reusing && c.reader.parent == pg) {
                        c.reusingGroup = -1;
                        c.reusing = false;
                    }
                    c.end(false);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final ColumnSizer gridSpecial = (ColumnSizer) receiver;
                final SpacedArrangement arrangement = (SpacedArrangement) captured;
                Density2 density = (Density2) first;
                PackedConstraints constraints = (PackedConstraints) second;
                int width = PackedConstraints.maxWidth(constraints.value);
                // An unbounded max width (Integer.MAX_VALUE) is rejected, since the column sizes
                // need a finite width to divide.
                if (width == Integer.MAX_VALUE) {
                    Checks.fail("LazyVerticalGrid's width should be bound by parent.");
                }
                int crossAxisSize = PackedConstraints.maxWidth(constraints.value);
                // The arrangement spacing is rounded to whole pixels before sizing. For example,
                // spacing 8 at density 2 gives a gap of 16.
                int gap = density.roundToPx(arrangement.spacing());
                int[] specialSizes = CollectionUtils.toIntArray(
                        gridSpecial.calculate(density, crossAxisSize, gap));
                // Filled by arrange with one entry per calculated column. The calculated array is
                // stored in sizes and this one in offsets.
                int[] result = new int[specialSizes.length];
                arrangement.arrange(density, width, specialSizes, Constraints.Ltr, result);
                QueryState outcome = new QueryState((byte) 5);
                outcome.offsets = result;
                outcome.sizes = specialSizes;
                VarHandle.storeStoreFence();
                return outcome;
            }
            case 19: {
                final LazyContent contents = (LazyContent) receiver;
                final ArrayHolder position = (ArrayHolder) captured;
                Composer2 c = (Composer2) first;
                int flags = (Integer) second;
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Measurer state = (Measurer) contents.itemsProvider.invoke();
                    int storedIndex = position.index;
                    Object storedKey = position.key;
                    // The cached index is kept only when it is in range and still holds the same
                    // key. Otherwise the key is looked up again. For example, index 5 with a count
                    // of 3 triggers indexOf, and a result of -1 leaves the stored index unchanged.
                    if (storedIndex >= state.count() ||
                            !state.keyAt(storedIndex).equals(storedKey)) {
                        storedIndex = state.indexOf(storedKey);
                        if (storedIndex != -1) {
                            position.index = storedIndex;
                        }
                    }
                    if (storedIndex != -1) {
                        // Two different group keys for the found and not-found cases, so switching
                        // between them replaces the group content instead of mismatching slots.
                        c.startReplaceGroup(-1664741271);
                        FloatArrayHolder.item(state, contents.holder, storedIndex, position.key, c, 0);
                        c.end(false);
                    } else {
                        c.startReplaceGroup(-1664505826);
                        c.end(false);
                    }
                    boolean changed = c.changedInstance(position);
                    Object revalidate = c.rememberedValue();
                    // The observer is rebuilt only for a new position instance. The disposable
                    // below is keyed on the stored key, so a key change restarts it.
                    if (changed || revalidate == Empty.sentinel) {
                        ObserverCallback observer = new ObserverCallback((byte) 3);
                        observer.target = position;
                        VarHandle.storeStoreFence();
                        revalidate = observer;
                        c.updateRememberedValue(revalidate);
                    }
                    FlowOps.disposable(storedKey, (Function1) revalidate, c);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                final LazyContent container = (LazyContent) receiver;
                final ItemMeasurePolicy measurePolicy = (ItemMeasurePolicy) captured;
                Density density = (Density) first;
                PackedConstraints constraints = (PackedConstraints) second;
                Layout scoped = new Layout();
                scoped.owner = container;
                scoped.density = density;
                scoped.measurer = (Measurer) container.itemsProvider.invoke();
                // Runs before the ObjectCache is created. Each measure pass gets a fresh cache and
                // a measurer fetched again from itemsProvider.
                CacheDefaults.ensure();
                scoped.cache = new ObjectCache();
                VarHandle.storeStoreFence();
                return measurePolicy.measure(scoped, constraints.value);
            }
            case 21: {
                final ComposableBlock lambda = (ComposableBlock) receiver;
                final ItemScope persistent = (ItemScope) captured;
                Composer2 c = (Composer2) first;
                int flags = (Integer) second;
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Runs the captured content with the captured scope, passing 0 as its flags.
                    lambda.invoke(persistent, c, Integer.valueOf(0));
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                final MatrixClientHolder info = (MatrixClientHolder) receiver;
                final ComposeAction ignore = (ComposeAction) captured;
                Composer2 c = (Composer2) first;
                int flags = (Integer) second;
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    int lb = R.string.link_device_title;
                    String message = CollectionSums.getString(lb, c);
                    // The non-short-circuit | makes both change checks run every time. The action
                    // is rebuilt when either the info instance or the ignore action changed.
                    boolean changed = c.changedInstance(info) | c.changed(ignore);
                    Object submit = c.rememberedValue();
                    if (changed || submit == Empty.sentinel) {
                        LinkDeviceAction help = new LinkDeviceAction(info, ignore);
                        c.updateRememberedValue(help);
                        submit = help;
                    }
                    FunctionRef contentHelper = (FunctionRef) submit;
                    MotionUtils.topBar(message, (ComposeAction) contentHelper, null, c, 0, 4);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                final Place place = (Place) receiver;
                final Modifier2 modifier = (Modifier2) captured;
                Composer2 composer = (Composer2) first;
                // Unlike the delegating cases, this passes changedFlags(49) to the map.
                int mapFlags = Animator.changedFlags(49);
                MapScreens.showMap(place, modifier, composer, mapFlags);
                return Unit.INSTANCE;
            }
            case 24: {
                final String title = (String) receiver;
                final ComposeAction onBack = (ComposeAction) captured;
                Composer2 c = (Composer2) first;
                int flags = (Integer) second;
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    MotionUtils.topBar(title, onBack, null, c, 0, 4);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                final ComposeAction out = (ComposeAction) receiver;
                final RetryCounter state = (RetryCounter) captured;
                Composer2 c = (Composer2) first;
                int flags = (Integer) second;
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Builds a column node with top arrangement, in the same node sequence as case
                    // 0. The node holds a title bar and a pager.
                    LayoutPolicy topPolicy = RowDefaults.columnPolicy(
                            ArrangementUtils.topArrangement, CoroutineKeys.start, c, 0);
                    int hash = Long.hashCode(c.compoundKeyHash);
                    compositionContext compositionCtx = c.currentLocals();
                    Modifier2 outerModifier = MotionUtils.materialize(c, Dimens.instance);
                    NodeFactory.companion.getClass();
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode(TreeNode.factory);
                    } else {
                        c.useNode();
                    }
                    CoroutineUtils.set(CoroutineKeys.setPolicy, c, topPolicy);
                    CoroutineUtils.set(CoroutineKeys.setLocals, c, compositionCtx);
                    CoroutineUtils.set(CoroutineKeys.setKeyHash, c, (Object) hash);
                    CoroutineUtils.updateKeyHash(c);
                    CoroutineUtils.set(CoroutineKeys.setModifier, c, outerModifier);
                    String titleText = CollectionSums.getString(R.string.media_and_files, c);
                    MotionUtils.topBar(titleText, out, null, c, 0, 4);
                    // The pager shows pageCount pages. Each page's content comes from a kind 21
                    // IndexedContent holding the counter, wrapped as a composable lambda with a
                    // fixed key.
                    int pageCount = state.pageCount();
                    IndexedContent childSupplier = new IndexedContent((byte) 21);
                    childSupplier.target = state;
                    VarHandle.storeStoreFence();
                    SuspendRunner.pager(
                            pageCount, null, 0L, 0L, null, null,
                            ErrorHelper.composableLambda(-2126801871, childSupplier, c),
                            c, 1572864);
                    c.end(true);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                final BorderContainer container = (BorderContainer) receiver;
                final ComposableBlock borderLayer = (ComposableBlock) captured;
                Composer2 c = (Composer2) first;
                Icons.render(container, borderLayer, c, Animator.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 27: {
                final Source anchor = (Source) receiver;
                final DrawBlock provider = (DrawBlock) captured;
                DrawCanvas currentDensity = (DrawCanvas) first;
                DrawLayer currentLayerDirection = (DrawLayer) second;
                // Only an attached node records draw state. It stores the canvas and layer,
                // observes reads made by provider under the draw observer key, and clears
                // drawPending. A detached node only sets drawPending.
                TreeNode node = anchor.layoutNode;
                if (node.isAttached()) {
                    anchor.drawCanvas = currentDensity;
                    anchor.drawLayer = currentLayerDirection;
                    SnapshotObserverHolder snapshotObserver = OwnerLookup.requireOwner(node).getSnapshotObserver();
                    ReadCallback observerKey = Source.drawObserver;
                    snapshotObserver.observer.observeReads(anchor, observerKey, provider);
                    anchor.drawPending = false;
                } else {
                    anchor.drawPending = true;
                }
                return Unit.INSTANCE;
            }
            case 28: {
                final Modifier2 shadowHost = (Modifier2) receiver;
                final Function1 shadowModifier = (Function1) captured;
                Composer2 c = (Composer2) first;
                ShadowBox.render(shadowHost, shadowModifier, c, Animator.changedFlags(7));
                return Unit.INSTANCE;
            }
            default: {
                final PinnedState state = (PinnedState) receiver;
                final ComposeAction exported = (ComposeAction) captured;
                Composer2 c = (Composer2) first;
                int flags = (Integer) second;
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    int groupKey;
                    int titleRes;
                    // A null state, or one that is not direct, takes the room info title. Each
                    // title uses its own group key, so the string lookups sit in separate groups.
                    if (state != null && state.isDirect) {
                        groupKey = 2138910897;
                        titleRes = R.string.chat_info;
                    } else {
                        groupKey = 2138912177;
                        titleRes = R.string.room_info;
                    }
                    String title = Helpers.groupedString(c, groupKey, titleRes, c, false);
                    MotionUtils.topBar(title, exported, null, c, 0, 4);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
