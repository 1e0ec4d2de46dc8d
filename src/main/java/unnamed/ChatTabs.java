/*
 * Builds the app's main chat screen and the navigation helpers it uses. At class load it builds a
 * fixed two-tab list ("home", then "explore"). chatScreen collects several app-wide flows (route,
 * section, room and verification status) and turns each into a keyed effect that drives one shared
 * RouteController. It decides between a side rail and a bottom bar from the screen configuration.
 * It can also show a room dialog for a pending notification section and a message dialog. The
 * static helpers below (selectTab, openRoom, the pop helpers and navigateToRoom) run the actual
 * navigation calls against the controller that chatScreen remembers.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;

import com.raldevex.chatctrl.R;

import org.matrix.rustcomponents.sdk.VerificationState;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members, so there is no instance state. The tab list built at class load is
 * read both by the selected-tab search in chatScreen and by selectTab.
 */
public abstract class ChatTabs {
    /**
     * The order of this list is the tab index used everywhere: index 0 is route "home" and index 1
     * is route "explore". selectTab and the rail and bottom bar therefore depend on it staying in
     * this order.
     */
    public static final List tabs;

    static {
        TabEntry[] entries = new TabEntry[2];
        // The selected and unselected icons come from the same factory call, so a tab looks the
        // same whether or not it is selected.
        TabIcon chatsSelected = ComposeSupport.chatsIcon();
        TabIcon chatsUnselected = ComposeSupport.chatsIcon();
        TabState chatsState = new TabState(R.string.tab_chats, chatsSelected, chatsUnselected);
        TabEntry chats = new TabEntry();
        chats.route = "home";
        chats.state = chatsState;
        entries[0] = chats;
        // The store-store fence orders the field writes to chats before the later store into the
        // shared list, so a reader of tabs never sees a TabEntry whose route or state is still
        // unset.
        VarHandle.storeStoreFence();
        TabIcon exploreSelected = ExploreIconSet.exploreIcon();
        TabIcon exploreUnselected = ExploreIconSet.exploreIcon();
        TabState exploreState = new TabState(R.string.tab_explore, exploreSelected, exploreUnselected);
        TabEntry explore = new TabEntry();
        explore.route = "explore";
        explore.state = exploreState;
        entries[1] = explore;
        VarHandle.storeStoreFence();
        // The list is built only after both slots are filled and fenced; tabs is final and is
        // never reassigned afterwards.
        tabs = CollectionHelpers.listOf(entries);
    }

    /**
     * Shows a dialog for one room. The title comes from the room value that RoomInfoEffect fills,
     * and it falls back to the raw route string. Confirm calls onForward and dismiss calls onBack.
     * The remembered cells are rebuilt whenever the route changes, so values from the previous
     * room never carry over.
     */
    public static final void roomDialog(String route, List list, ClientBridge client, ComposeAction onBack, ComposeAction onForward, Composer2 composer, int changed) {
        String defaultTitle = route;
        composer.startRestartGroup(309045618);
        // Each tracked argument adds its own pair of bits to the dirty mask: the higher value
        // means changed and the lower means unchanged. For example, route adds 4 or 2, list adds
        // 32 or 16, and client adds 256 or 128. onBack gets no slot here, so its bits come only
        // from the caller's changed value.
        int dirty = changed | (composer.changed(route) ? 4 : 2) | (composer.changed(list) ? 32 : 16) | (composer.changedInstance(client) ? 256 : 128) | (composer.changedInstance(onForward) ? 16384 : 8192);
        // The body is skipped only when every tracked slot holds its unchanged pattern and bit 0
        // is clear. Any changed argument alters the masked value, so the method runs again.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            int routeBits = dirty & 0xe;
            // A route slot of 4 means the route changed. In that case both remembered cells are
            // replaced even though a value already exists, which resets the dialog to its starting
            // state for the new room.
            int flagReset = routeBits == 4 ? 1 : 0;
            Object flagObj = composer.rememberedValue();
            EmptyMarker empty = Empty.value;
            if (flagReset != 0 || flagObj == empty) {
                // The flag starts as TRUE and is handed to the body content through flagRef.
                flagObj = StateFactory.mutableCell(Boolean.TRUE);
                composer.updateRememberedValue(flagObj);
            }
            MutableCell flagCell = (MutableCell) flagObj;
            int valueReset = routeBits == 4 ? 1 : 0;
            Object valueObj = composer.rememberedValue();
            if (valueReset != 0 || valueObj == empty) {
                // Starts empty. RoomInfoEffect receives this cell, and the title lookup below
                // reads it, so the first frame always shows the fallback title.
                valueObj = StateFactory.mutableCell(null);
                composer.updateRememberedValue(valueObj);
            }
            MutableCell valueCell = (MutableCell) valueObj;
            // The effect is recreated when either cell, the client, the route or the list changes.
            // This keeps it from holding stale references to objects it captured earlier.
            boolean effectInvalid = composer.changed(valueCell) | ((dirty & 0x380) == 256 || composer.changedInstance(client)) | routeBits == 4 | (dirty & 0x70) == 32 | composer.changed(flagCell);
            Object effect = composer.rememberedValue();
            MutableCell valueRef;
            MutableCell flagRef;
            if (!effectInvalid && effect != empty) {
                valueRef = valueCell;
                flagRef = flagCell;
            } else {
                effect = new RoomInfoEffect(client, route, list, valueRef = valueCell, flagRef = flagCell, null);
                composer.updateRememberedValue(effect);
            }
            // Keyed on route: a new route restarts the effect, while recomposition with the same
            // route leaves the running effect alone.
            FlowOps.launchedEffect((EffectBlock) effect, composer, route);
            TabRouteValue value = (TabRouteValue) valueRef.getValue();
            String title;
            // The title falls back in order name, then alias, then route. For example, a value
            // with name null and alias "ops" gives "ops", and a null value gives the route string
            // itself.
            resolveTitle: {
                if (value != null) {
                    title = value.name;
                    if (title != null) {
                        break resolveTitle;
                    }
                    title = value.alias;
                } else {
                    title = null;
                }
                if (title == null) {
                    title = defaultTitle;
                }
            }
            // The confirm button wraps onForward and the dismiss button wraps onBack. Each lambda
            // is fenced before it is remembered, so its callback field is visible wherever it is
            // used.
            ButtonContentLambda confirmLambda = new ButtonContentLambda((byte) 4);
            confirmLambda.callback = onForward;
            VarHandle.storeStoreFence();
            ComposableBlock confirmButton = ComposeSupport.rememberLambda(1112601073, confirmLambda, composer);
            ButtonContentLambda dismissLambda = new ButtonContentLambda((byte) 5);
            dismissLambda.callback = onBack;
            VarHandle.storeStoreFence();
            ComposableBlock dismissButton = ComposeSupport.rememberLambda(-504839377, dismissLambda, composer);
            TextLambda titleLambda = new TextLambda((byte) 10);
            titleLambda.text = title;
            VarHandle.storeStoreFence();
            ComposableBlock titleBlock = ComposeSupport.rememberLambda(-2122279827, titleLambda, composer);
            RoomContentLambda bodyLambda = new RoomContentLambda((byte) 10);
            bodyLambda.roomValue = value;
            bodyLambda.route = route;
            bodyLambda.flagCell = flagRef;
            VarHandle.storeStoreFence();
            // onBack is also passed as the dialog's own dismiss request, so closing the dialog
            // from outside does the same thing as the dismiss button.
            ComposeBlockLambda.dialog(onBack, confirmButton, null, dismissButton, titleBlock, ComposeSupport.rememberLambda(-783516404, bodyLambda, composer), null, false, false, composer, 1772598, 916);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. The recompose block
        // stores every argument so the method can be called again with the same inputs.
        InvalidationRef scope = composer.endRestartGroup();
        if (scope != null) {
            RoomDialogRecompose recompose = new RoomDialogRecompose((byte) 2);
            recompose.route = route;
            recompose.items = list;
            recompose.client = client;
            recompose.onBack = onBack;
            recompose.onForward = onForward;
            VarHandle.storeStoreFence();
            scope.updateBlock = recompose;
        }
    }

    /**
     * Hosts the navigation graph for controller. The graph builder is a ScreenActionHandler that
     * holds all the callbacks, the manager, the enabled flag and the start route. The builder is
     * remembered and replaced only when the inputs checked below change, so navHost sees a new
     * builder object only on a real change.
     */
    public static final void chatNavHost(RouteController controller, MatrixSyncManager manager, boolean enabled, String startRoute, UnaryAction onSelect, UnaryAction onOpen, UnaryAction onResult, ComposeAction onDismiss, UnaryAction onExtra, Composer2 composer,
            int changed) {
        composer.startRestartGroup(-1783674679);
        // The slot bits follow the same pattern as roomDialog (for example controller 4 or 2,
        // manager 32 or 16, enabled 256 or 128). onResult and onDismiss get no slot here.
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2) | (composer.changedInstance(manager) ? 32 : 16) | (composer.changedBoolean(enabled) ? 256 : 128) | (composer.changed(startRoute) ? 2048 : 1024)
                | (composer.changedInstance(onSelect) ? 16384 : 8192) | (composer.changedInstance(onOpen) ? 131072 : 65536) | (composer.changedInstance(onExtra) ? 67108864 : 33554432);
        boolean noChange = false;
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // noChange is always false, so the last term is true only when the onExtra slot reads
            // 67108864.
            boolean invalid = ((dirty & 0x70) == 32 || composer.changedInstance(manager)) | (0x70000 & dirty) == 131072 | composer.changedInstance(controller) | (dirty & 0x380) == 256
                    | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384 | ((0xe000000 & dirty) == 67108864 ? true : noChange);
            Object builder = composer.rememberedValue();
            if (invalid || builder == Empty.value) {
                ScreenActionHandler handler = new ScreenActionHandler((byte) 1);
                builder = handler;
                handler.flag = enabled;
                handler.first = manager;
                handler.second = onOpen;
                handler.third = controller;
                handler.fourth = startRoute;
                handler.fifth = onSelect;
                handler.sixth = onResult;
                handler.seventh = onExtra;
                handler.eighth = onDismiss;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(builder);
            }
            // Passes through only the controller slot bits from dirty, together with a fixed 0x30,
            // as the changed value for navHost.
            ResultHelper.navHost(controller, null, null, null, null, null, null, (UnaryAction) builder, composer, dirty & 0xe | 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        InvalidationRef scope = composer.endRestartGroup();
        if (scope != null) {
            NavHostRecompose recompose = new NavHostRecompose((byte) 1);
            recompose.controller = controller;
            recompose.manager = manager;
            recompose.enabled = enabled;
            recompose.startRoute = startRoute;
            recompose.onSelect = onSelect;
            recompose.onOpen = onOpen;
            recompose.onResult = onResult;
            recompose.onDismiss = onDismiss;
            recompose.onExtra = onExtra;
            VarHandle.storeStoreFence();
            scope.updateBlock = recompose;
        }
    }

    /**
     * Top-level screen. It remembers the controller, a ClientBridge for manager, and cells for the
     * current room, a pending section and a message. It then launches one effect per collected
     * flow, shows any pending room dialog, lays out either the rail or the bottom bar around
     * shared content, and shows the message dialog last so it sits above the layout.
     */
    public static final void chatScreen(MatrixSyncManager manager, Composer2 composer, int changed) {
        // Fails at once with a NullPointerException when manager is null, before any group is
        // started.
        manager.getClass();
        composer.startRestartGroup(653099050);
        int dirty = changed | (composer.changedInstance(manager) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            NavigatorPlugin[] navigators = new NavigatorPlugin[0];
            Context context = (Context) composer.consume(AndroidLocals.context);
            // The inputs array is empty, so the saved controller is never keyed to any input and
            // keeps the value restored through the saver.
            Object[] inputs = Arrays.copyOf(navigators, 0);
            ComposeLambda saveLambda = new ComposeLambda((byte) 23);
            NavControllerRestore restoreScope = new NavControllerRestore();
            restoreScope.context = context;
            VarHandle.storeStoreFence();
            // The saver pairs a save lambda with a restore scope that holds the current Context,
            // so a restored controller is rebuilt against the live context.
            ContextResult saver = ChannelFactoryKt.create(saveLambda, restoreScope);
            boolean contextChanged = composer.changedInstance(context);
            Object factory = composer.rememberedValue();
            EmptyMarker empty = Empty.value;
            // The factory captures context, so it is replaced when the Context instance changes.
            if (contextChanged || factory == empty) {
                ForwardingStringAction factoryLambda = new ForwardingStringAction((byte) 5);
                factory = factoryLambda;
                factoryLambda.context = context;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(factory);
            }
            RouteController controller = (RouteController) ClosableUtils.rememberSaved(inputs, saver, (ComposeAction) factory, composer, 0, 4);
            Object roomObj = composer.rememberedValue();
            if (roomObj == empty) {
                roomObj = StateFactory.mutableCell(null);
                composer.updateRememberedValue(roomObj);
            }
            MutableCell roomCell = (MutableCell) roomObj;
            int managerBits = dirty & 0xe;
            // A new ClientBridge is built when the manager slot reports changed (4) or when the
            // composer sees a different manager. This way the bridge always wraps the current
            // manager.
            int managerChanged = managerBits != 4 && !composer.changed(manager) ? 0 : 1;
            Object clientObj = composer.rememberedValue();
            if (managerChanged != 0 || clientObj == empty) {
                ClientBridge newClient = new ClientBridge();
                clientObj = newClient;
                newClient.manager = manager;
                composer.updateRememberedValue(clientObj);
            }
            ClientBridge client = (ClientBridge) clientObj;
            Object messageObj = composer.rememberedValue();
            if (messageObj == empty) {
                messageObj = StateFactory.mutableCell(null);
                composer.updateRememberedValue(messageObj);
            }
            MutableCell messageCell = (MutableCell) messageObj;
            Object scopeObj = composer.rememberedValue();
            if (scopeObj == empty) {
                scopeObj = FlowOps.rememberScope(composer);
                composer.updateRememberedValue(scopeObj);
            }
            CoroutineScope3 coroutineScope = (CoroutineScope3) scopeObj;
            AccountRepository entries = controller.graph.entryFlow;
            // Tracks the controller's current back-stack entry. Both the verification effect and
            // the tab and route lookups further down read it.
            ValueCell entryState = FlowBuilder.collectAsState(new EntryFlowWrapper(entries), null, composer, 48, 2);
            Configuration configuration = (Configuration) composer.consume(AndroidLocals.configuration);
            int screenWidthDp = configuration.screenWidthDp;
            // Side rail on expanded widths, or on medium widths in landscape
            boolean wideLayout;
            // Example: width 900 is wide in any orientation; width 700 is wide only in landscape
            // (orientation 2, Configuration.ORIENTATION_LANDSCAPE); width 500 is never wide.
            if (screenWidthDp < 840 && (screenWidthDp < 600 || configuration.orientation != 2)) {
                wideLayout = false;
            } else {
                wideLayout = true;
            }
            Object[] noInputs = new Object[0];
            Object layoutInit = composer.rememberedValue();
            if (layoutInit == empty) {
                layoutInit = new FactoryLambda((byte) 28);
                composer.updateRememberedValue(layoutInit);
            }
            // Saved with no inputs, so its value survives configuration changes. The layout,
            // route, section and confirm logic all share it.
            MutableCell layoutCell = (MutableCell) ClosableUtils.rememberSavedValue(noInputs, (ComposeAction) layoutInit, composer);
            Boolean wideKey = wideLayout;
            boolean layoutInvalid = composer.changed(layoutCell) | composer.changedBoolean(wideLayout) | composer.changedInstance(controller);
            Object layoutEffect = composer.rememberedValue();
            if (layoutInvalid || layoutEffect == empty) {
                layoutEffect = new LayoutModeEffect(wideLayout, controller, layoutCell, null);
                composer.updateRememberedValue(layoutEffect);
            }
            // Keyed on the boxed wideLayout value, so rotating between a narrow and a wide layout
            // restarts the layout effect.
            FlowOps.launchedEffect((EffectBlock) layoutEffect, composer, wideKey);
            MutableCell routeState = ChannelFactory.collectState(AppContainer.routeFlow, composer);
            String routeValue = (String) routeState.getValue();
            // The route effect is rebuilt when the route state, layout mode, layout cell or
            // controller changes. It is restarted whenever the route string itself changes.
            boolean routeInvalid = composer.changed(routeState) | composer.changedBoolean(wideLayout) | composer.changed(layoutCell) | composer.changedInstance(controller);
            Object routeCached = composer.rememberedValue();
            Object routeEffect;
            if (!routeInvalid && routeCached != empty) {
                routeEffect = routeCached;
            } else {
                boolean wideCopy;
                RouteController controllerCopy;
                routeEffect = new RouteEventEffect(routeState, wideCopy = wideLayout, controllerCopy = controller, layoutCell, null);
                wideLayout = wideCopy;
                controller = controllerCopy;
                composer.updateRememberedValue(routeEffect);
            }
            FlowOps.launchedEffect((EffectBlock) routeEffect, composer, routeValue);
            MutableCell sectionState = ChannelFactory.collectState(AppContainer.sectionFlow, composer);
            Object pendingObj = composer.rememberedValue();
            if (pendingObj == empty) {
                pendingObj = StateFactory.mutableCell(null);
                composer.updateRememberedValue(pendingObj);
            }
            MutableCell pendingCell = (MutableCell) pendingObj;
            NotificationSection sectionValue = (NotificationSection) sectionState.getValue();
            // managerBits == 4 is the cheap check that the manager slot changed; the
            // changedInstance call covers the case where the caller did not pass that bit.
            boolean sectionInvalid = composer.changed(sectionState) | (managerBits == 4 || composer.changedInstance(manager)) | composer.changedBoolean(wideLayout) | composer.changed(layoutCell) | composer.changedInstance(controller);
            Object sectionEffect = composer.rememberedValue();
            MutableCell pendingRef;
            if (!sectionInvalid && sectionEffect != empty) {
                pendingRef = pendingCell;
            } else {
                MutableCell layoutCopy;
                RouteController controllerCopy;
                sectionEffect = new NotificationEffect(manager, sectionState, wideLayout, controllerCopy = controller, layoutCopy = layoutCell, pendingRef = pendingCell, null);
                controller = controllerCopy;
                layoutCell = layoutCopy;
                composer.updateRememberedValue(sectionEffect);
            }
            // Keyed on the current section value, so each new section restarts NotificationEffect.
            // The effect receives pendingRef, which is the cell the dialog below reads.
            FlowOps.launchedEffect((EffectBlock) sectionEffect, composer, sectionValue);
            // A non-null pending section opens the room dialog. The two replace-group keys keep
            // the empty branch and the dialog branch as separate groups, so switching between them
            // does not reuse the dialog's remembered slots.
            NotificationSection pending = (NotificationSection) pendingRef.getValue();
            if (pending == null) {
                composer.startReplaceGroup(274314800);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(274314801);
                // The pending section is read as a pair: first is the room route and second is the
                // item list passed to roomDialog.
                String pendingRoute = (String) pending.first;
                List pendingItems = (List) pending.second;
                Object dismissObj = composer.rememberedValue();
                if (dismissObj == empty) {
                    DismissLambda dismiss = new DismissLambda((byte) 8);
                    dismissObj = dismiss;
                    dismiss.cell = pendingRef;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(dismissObj);
                }
                ComposeAction onDismiss = (ComposeAction) dismissObj;
                // The confirm action captures the scope, client, pending value, layout mode,
                // layout cell and controller. It is rebuilt when any of them changes, so
                // confirming always acts on the section currently shown.
                boolean confirmInvalid = composer.changedInstance(coroutineScope) | composer.changedInstance(client) | composer.changedInstance(pending) | composer.changedBoolean(wideLayout) | composer.changed(layoutCell) | composer.changedInstance(controller);
                Object confirmObj = composer.rememberedValue();
                if (confirmInvalid || confirmObj == empty) {
                    ConfirmLambda confirm = new ConfirmLambda();
                    confirmObj = confirm;
                    confirm.scope = coroutineScope;
                    confirm.pendingCell = pendingRef;
                    confirm.client = client;
                    confirm.pending = pending;
                    confirm.wideLayout = wideLayout;
                    confirm.controller = controller;
                    confirm.layoutCell = layoutCell;
                    confirm.messageCell = messageCell;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(confirmObj);
                }
                roomDialog(pendingRoute, pendingItems, client, onDismiss, (ComposeAction) confirmObj, composer, 3584);
                composer.endGroup(false);
            }
            // Each new room string from the app-wide room flow restarts SessionEffect with the
            // same controller.
            ValueCell roomState = ChannelFactory.collectState(AppContainer.roomFlow, composer);
            String roomValue = (String) roomState.getValue();
            boolean roomInvalid = composer.changed(roomState) | composer.changedInstance(controller);
            Object roomEffect = composer.rememberedValue();
            if (roomInvalid || roomEffect == empty) {
                roomEffect = new SessionEffect(roomState, controller, null, (byte) 8);
                composer.updateRememberedValue(roomEffect);
            }
            FlowOps.launchedEffect((EffectBlock) roomEffect, composer, roomValue);
            // The status flow comes from the manager's verification delegate. That delegate is
            // read again on every composition, so a replaced delegate is picked up the next time
            // this group runs.
            ValueCell statusState = ChannelFactory.collectState(((SessionVerificationDelegate) manager.verification.getValue()).statusFlow, composer);
            VerificationState status = (VerificationState) statusState.getValue();
            boolean statusInvalid = composer.changed(statusState) | composer.changed(entryState) | composer.changedInstance(controller);
            Object statusEffect = composer.rememberedValue();
            ValueCell entryRef;
            RouteController controllerRef;
            if (!statusInvalid && statusEffect != empty) {
                entryRef = entryState;
                controllerRef = controller;
            } else {
                VerificationEffect verificationEffect = new VerificationEffect(controllerRef = controller, statusState, entryRef = entryState, null, (byte) 6);
                composer.updateRememberedValue(verificationEffect);
                statusEffect = verificationEffect;
            }
            FlowOps.launchedEffect((EffectBlock) statusEffect, composer, status);
            // A null entry or destination gives a null currentRoute. The tab search then finds no
            // match and the bottom bar hides.
            RouteEntry entry = (RouteEntry) entryRef.getValue();
            RouteDestination destination;
            String currentRoute;
            if (entry != null && (destination = entry.destination) != null) {
                currentRoute = (String) destination.spec.route;
            } else {
                currentRoute = null;
            }
            // Linear search over tabs for the current route. Example: "home" gives 0, "explore"
            // gives 1, and a room route or null gives -1.
            Iterator iterator = ChatTabs.tabs.iterator();
            int selectedIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    selectedIndex = -1;
                    break;
                }
                if (((TabEntry) iterator.next()).route.equals(currentRoute)) {
                    break;
                }
                selectedIndex++;
            }
            // The same content block is used by both layouts. In the wide branch it is placed in
            // the weighted box, and in the narrow branch it is handed to bottomBar.
            ContentHostLambda contentLambda = new ContentHostLambda((byte) 2);
            contentLambda.controller = controllerRef;
            contentLambda.manager = manager;
            contentLambda.wideLayout = wideLayout;
            contentLambda.layoutCell = layoutCell;
            contentLambda.currentRoute = currentRoute;
            contentLambda.roomCell = roomCell;
            VarHandle.storeStoreFence();
            ComposableBlock content = ComposeSupport.rememberLambda(-829902648, contentLambda, composer);
            // Wide layout: a full-size row, inset by MediaFilter.applyInsets, holding the rail and
            // then a box that fills the rest of the width.
            if (wideLayout) {
                composer.startReplaceGroup(276187449);
                UiModifier rowModifier = MediaFilter.applyInsets(PaddingModifiers.fillMaxSize);
                NodeMeasure rowPolicy = MeasureHelper.rowPolicy(Arrangements.start, ChatRepository.top, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                Lifecycle2 rowLocals = composer.currentLocalMap();
                UiModifier rowMaterialized = MotionUtils.materialize(composer, rowModifier);
                NodeSetters.companion.getClass();
                composer.startReusableNode();
                boolean inserting = composer.inserting;
                FactoryLambda nodeFactory = LayoutNodeFactory.nodeConstructor;
                // On first insertion a new layout node is created; on later passes the existing
                // node is reused. After that, the policy, locals, key hash and modifier setters
                // are applied in that order.
                if (inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeLambda policySetter = ChatRepository.setPolicy;
                Streams.update(policySetter, composer, rowPolicy);
                ComposeLambda localsSetter = ChatRepository.setLocals;
                Streams.update(localsSetter, composer, rowLocals);
                Integer boxedHash = keyHash;
                ComposeLambda keySetter = ChatRepository.setKeyHash;
                Streams.update(keySetter, composer, boxedHash);
                Streams.reconcile(composer);
                ComposeLambda modifierSetter = ChatRepository.setModifier;
                Streams.update(modifierSetter, composer, rowMaterialized);
                long railColor = Palette.containerColor;
                long surfaceColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).surface;
                // The rail fills the full height and receives selectedIndex and currentRoute, so
                // it highlights the same tab that the bottom bar would.
                UiModifier railModifier = ModifierHelpers.groupSemantics(PaddingModifiers.fillMaxHeight(UiModifiers.empty, 1.0F));
                RailContentLambda railContent = new RailContentLambda();
                railContent.selectedIndex = selectedIndex;
                railContent.currentRoute = currentRoute;
                railContent.controller = controllerRef;
                VarHandle.storeStoreFence();
                RailLayout.draw(railModifier, railColor, surfaceColor, null, ComposeSupport.rememberLambda(9120547, railContent, composer), composer, 196656);
                // Weight 1 with fill true makes the box take all the row width the rail does not
                // use.
                UiModifier boxModifier = PaddingModifiers.fillMaxHeight(new WeightSpec(1.0F, true), 1.0F);
                SingleChildPolicy boxPolicy = BoxPolicies.measurePolicy(ChatRepository.topStart, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                Lifecycle2 boxLocals = composer.currentLocalMap();
                UiModifier boxMaterialized = MotionUtils.materialize(composer, boxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Streams.update(policySetter, composer, boxPolicy);
                Streams.update(localsSetter, composer, boxLocals);
                Helpers.updateKeyHash(boxKeyHash, composer, keySetter, composer);
                Streams.update(modifierSetter, composer, boxMaterialized);
                content.invoke(composer, Integer.valueOf(6));
                // The two true endGroup calls close the box node and then the row node, and the
                // false call closes the replace group. Changing this order would unbalance the
                // composer's groups.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                boolean visible = true;
                composer.startReplaceGroup(277610690);
                // A selectedIndex of -1 hides the bar, for example on a room route.
                if (selectedIndex < 0) {
                    visible = false;
                }
                boolean selectInvalid = composer.changed(currentRoute) | composer.changedInstance(controllerRef);
                Object selectHandler = composer.rememberedValue();
                // The select handler captures currentRoute and the controller and is rebuilt
                // whenever either changes.
                if (selectInvalid || selectHandler == empty) {
                    selectHandler = new TabSelectLambda(currentRoute, controllerRef, (byte) 0);
                    composer.updateRememberedValue(selectHandler);
                }
                bottomBar(visible, selectedIndex, (UnaryAction) (RouteAction) selectHandler, content, composer, 3072);
                composer.endGroup(false);
            }
            // Shown after the layout, so the message dialog sits above it. Two replace-group keys
            // separate the empty branch from the dialog branch.
            String message = (String) messageCell.getValue();
            if (message == null) {
                composer.startReplaceGroup(277751832);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(277751833);
                Object dismissObj = composer.rememberedValue();
                if (dismissObj == empty) {
                    // The dismiss and button lambdas both hold messageCell, so either one acts on
                    // the same message that is displayed.
                    DismissLambda dismissMessage = new DismissLambda((byte) 9);
                    dismissObj = dismissMessage;
                    dismissMessage.cell = messageCell;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(dismissObj);
                }
                ComposeAction onMessageDismiss = (ComposeAction) dismissObj;
                DialogButtonLambda buttonLambda = new DialogButtonLambda((byte) 12);
                buttonLambda.cell = messageCell;
                VarHandle.storeStoreFence();
                ComposableBlock button = ComposeSupport.rememberLambda(-485914126, buttonLambda, composer);
                ComposableBlock icon = ModifierHelpers.dialogIcon;
                TextLambda textLambda = new TextLambda((byte) 9);
                textLambda.text = message;
                VarHandle.storeStoreFence();
                ComposeBlockLambda.dialog(onMessageDismiss, button, null, null, icon, ComposeSupport.rememberLambda(478741879, textLambda, composer), null, false, false, composer, 1769526, 924);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Only manager is stored because it is this method's only parameter, so recomposing the
        // scope can call chatScreen with the same manager.
        InvalidationRef scope = composer.endRestartGroup();
        if (scope != null) {
            ScreenRecompose recompose = new ScreenRecompose((byte) 2);
            recompose.manager = manager;
            VarHandle.storeStoreFence();
            scope.updateBlock = recompose;
        }
    }

    /**
     * index must be a valid position in tabs (0 or 1). Nothing happens when the current route
     * already equals that tab's route, so tapping the selected tab does not navigate again.
     */
    public static final void selectTab(String route, RouteController controller, int index) {
        String target = ((TabEntry) ChatTabs.tabs.get(index)).route;
        if (ComposeSupport.areEqual(route, target)) {
            return;
        }
        controller.navigate(target, new NavOptionsLambda((byte) 9));
    }

    /**
     * In wide layout the room is stored in roomCell rather than navigated to. The controller goes
     * up one level unless it is already on "home". In narrow layout it pushes a room destination
     * without replacing the current entry.
     */
    public static final void openRoom(boolean wideLayout, RouteController controller, MutableCell roomCell, String route) {
        if (wideLayout) {
            roomCell.setValue(route);
            RouteEntry entry = controller.graph.currentEntry();
            RouteDestination destination;
            String currentRoute;
            if (entry != null && (destination = entry.destination) != null) {
                currentRoute = (String) destination.spec.route;
            } else {
                currentRoute = null;
            }
            // Example: a wide screen showing "explore" calls navigateUp. A wide screen already on
            // "home" only updates roomCell.
            if (!ComposeSupport.areEqual(currentRoute, "home")) {
                RouteController.navigateUp(controller);
            }
            return;
        }
        navigateToRoom(controller, route, false);
    }

    /**
     * Provides the bar's state and offset to content through composition locals. The offset is
     * forced to 0 when the bar is hidden.
     */
    public static final void bottomBar(boolean visible, int selectedIndex, UnaryAction onSelect, ComposableBlock content, Composer2 composer, int changed) {
        composer.startRestartGroup(787420820);
        // Slot bits follow the same pattern: visible gives 4 or 2, selectedIndex gives 32 or 16,
        // and onSelect gives 256 or 128. content has no slot and relies on the caller's changed
        // value.
        int dirty = changed | (composer.changedBoolean(visible) ? 4 : 2) | (composer.changedInt(selectedIndex) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object stateObj = composer.rememberedValue();
            EmptyMarker empty = Empty.value;
            if (stateObj == empty) {
                // Created once and kept for the life of this call site, so the same ProvidedState
                // object is provided on every recomposition.
                stateObj = new ProvidedState();
                composer.updateRememberedValue(stateObj);
            }
            ProvidedState state = (ProvidedState) stateObj;
            Density2 density = (Density2) composer.consume(UiLocals.density);
            Object offsetObj = composer.rememberedValue();
            float hiddenOffset = 0.0F;
            if (offsetObj == empty) {
                // Starts at 0 and is stored in a cell, so BottomBarLambda, which receives
                // offsetCell, can change the offset that is provided here.
                offsetObj = StateFactory.mutableCell(ThresholdValue.of(0.0F));
                composer.updateRememberedValue(offsetObj);
            }
            ValueCell offsetCell = (MutableCell) offsetObj;
            // A hidden bar provides a zero offset
            ProvidedEntry[] provided = {BarLocals.stateLocal.provides(state), BarLocals.offsetLocal.provides(ThresholdValue.of(visible ? ((ThresholdValue) offsetCell.getValue()).value : hiddenOffset))};
            BottomBarLambda barLambda = new BottomBarLambda((byte) 0);
            barLambda.state = state;
            barLambda.density = density;
            barLambda.content = content;
            barLambda.offsetCell = offsetCell;
            barLambda.visible = visible;
            barLambda.selectedIndex = selectedIndex;
            barLambda.onSelect = onSelect;
            VarHandle.storeStoreFence();
            // The bar lambda gets every input it needs, including visible and selectedIndex,
            // because the bar is drawn inside the provided scope.
            CloseResource.provideAll(provided, ComposeSupport.rememberLambda(-178824364, barLambda, composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        InvalidationRef scope = composer.endRestartGroup();
        if (scope != null) {
            BottomBarRecompose recompose = new BottomBarRecompose((byte) 0);
            recompose.visible = visible;
            recompose.selectedIndex = selectedIndex;
            recompose.onSelect = onSelect;
            recompose.content = content;
            VarHandle.storeStoreFence();
            scope.updateBlock = recompose;
        }
    }

    /**
     * Provides one HostHolder to content through GmLayoutHelper.local. The holder is created once
     * and tied to a disposable effect that DisposeLambda runs when the host leaves composition.
     */
    public static final void overlayHost(ComposableBlock content, Composer2 composer, int changed) {
        composer.startRestartGroup(329233027);
        // No parameter is compared here, so only the caller's changed bits decide whether the body
        // runs.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object hostObj = composer.rememberedValue();
            EmptyMarker empty = Empty.value;
            if (hostObj == empty) {
                HostHolder newHost = new HostHolder();
                hostObj = newHost;
                newHost.holder = new ValueHolder();
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(hostObj);
            }
            HostHolder host = (HostHolder) hostObj;
            boolean hostChanged = composer.changedInstance(host);
            Object disposer = composer.rememberedValue();
            // The disposer is rebuilt only if the host instance changes, which never happens once
            // the host has been remembered.
            if (hostChanged || disposer == empty) {
                DisposeLambda disposeLambda = new DisposeLambda((byte) 10);
                disposer = disposeLambda;
                disposeLambda.host = host;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(disposer);
            }
            // Keyed on host, so the disposable effect is set up once and torn down only when this
            // group leaves composition.
            FlowOps.disposableEffect(host, (UnaryAction) disposer, composer);
            ProvidedEntry providedHost = GmLayoutHelper.local.provides(host);
            WrapperLambda wrapper = new WrapperLambda((byte) 3);
            wrapper.content = content;
            VarHandle.storeStoreFence();
            // WrapperLambda with tag 3 renders content inside the provided local. The same class
            // with tag 4 becomes the recompose block below.
            CloseResource.provide(providedHost, ComposeSupport.rememberLambda(2125035331, wrapper, composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        InvalidationRef scope = composer.endRestartGroup();
        if (scope != null) {
            WrapperLambda recompose = new WrapperLambda((byte) 4);
            recompose.content = content;
            VarHandle.storeStoreFence();
            scope.updateBlock = recompose;
        }
    }

    /**
     * Pops only when there is a current entry, a previous entry to return to, and a current entry
     * at least RESUMED. This stops repeated calls from popping during a transition.
     */
    public static final void popIfResumed(RouteController controller) {
        RouteEntry entry = controller.graph.currentEntry();
        if (entry != null && controller.previousEntry() != null) {
            if (entry.owner.lifecycle.currentState.compareTo(LifecycleState.RESUMED) >= 0) {
                controller.popBackStack();
            }
            return;
        }
    }

    /**
     * Pops only when the top entry's route equals route and there is something beneath it, so a
     * request for a route that is no longer on top does nothing.
     */
    public static final void popIfCurrent(RouteController controller, String route) {
        if (controller.previousEntry() != null) {
            RouteEntry entry = controller.graph.currentEntry();
            RouteDestination destination;
            String currentRoute;
            if (entry != null && (destination = entry.destination) != null) {
                currentRoute = (String) destination.spec.route;
            } else {
                currentRoute = null;
            }
            if (ComposeSupport.areEqual(currentRoute, route)) {
                controller.popBackStack();
            }
        }
    }

    /**
     * Only a known state below RESUMED blocks the call. A missing entry, lifecycle or state all
     * fall through to popTo.
     */
    public static final void popToIfResumed(RouteController controller, String route) {
        RouteEntry entry = controller.graph.currentEntry();
        if (entry != null) {
            LifecycleInfo lifecycle = entry.owner.lifecycle;
            if (lifecycle != null) {
                LifecycleState currentState = lifecycle.currentState;
                // Ignore requests while the current entry is not resumed
                if (currentState != null && currentState.compareTo(LifecycleState.RESUMED) < 0) {
                    return;
                }
            }
        }
        RouteController.popTo(controller, route);
    }

    /**
     * Builds the room route by percent-encoding the room string, so characters that are reserved
     * in a route cannot break it. For example, "a:b" becomes "room/a%3Ab". replaceCurrent is
     * passed through to the navigation options.
     */
    public static final void navigateToRoom(RouteController controller, String route, boolean replaceCurrent) {
        String target = Helpers.concat("room/", Uri.encode(route));
        RoomNavOptions options = new RoomNavOptions((byte) 1);
        options.controller = controller;
        options.replaceCurrent = replaceCurrent;
        VarHandle.storeStoreFence();
        controller.navigate(target, options);
    }

    /**
     * The name the screens' back actions call popIfResumed by; they hold the controller as a Key.
     */
    public static final void resumeIfVisible(Key controller) {
        popIfResumed((RouteController) controller);
    }

    /**
     * The name the verification screen's close action calls popIfCurrent by.
     */
    public static final void popIfRouteMatches(Key controller, String route) {
        popIfCurrent((RouteController) controller, route);
    }

    /**
     * The name the rail's and the bottom bar's tab function calls selectTab by.
     */
    public static final void ensureTabRoute(String route, Key controller, int index) {
        selectTab(route, (RouteController) controller, index);
    }

    /**
     * Goes to route unless the current entry is known to be below RESUMED, as popToIfResumed
     * pops: a second tap while the screen that was tapped is already leaving does not push the
     * destination twice. A missing entry lets the call through.
     */
    public static final void navigateIfResumed(Key controller, String route) {
        RouteEntry entry = ((RouteController) controller).graph.currentEntry();
        if (entry != null && entry.owner.lifecycle.currentState.compareTo(LifecycleState.RESUMED) < 0) {
            return;
        }
        Key.navigateTo(controller, route);
    }
}
