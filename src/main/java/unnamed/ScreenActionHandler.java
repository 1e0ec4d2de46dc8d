/*
 * Implements one yx0 callback whose behaviour is chosen by the byte $id fixed at construction. It
 * reads its inputs from eight untyped slots and a flag, which the creator fills in before
 * invoking. With $id 0 it reacts to a ToggleEvent: it syncs oi1's expanded state, opens or closes
 * a row through sv3, launches a StickerSendCoroutine when the toggle is turned on and clears the
 * AnchorMode when it is turned off. Any other $id treats the argument as a NavigationBuilder and
 * registers every destination from home to media. Each destination is backed by a small route
 * object that captures the shared MatrixSyncManager and e02 plus the callbacks it needs, and both
 * branches return ym3.a.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;

public final class ScreenActionHandler implements yx0 {
    /**
     * Untyped slots whose meaning depends on $id. For 0 they must hold oi1, ColorSpec,
     * CharSequenceValue, ListState, OffsetMapper, AnchorMode, CoroutineScope2 and LayoutMeasurer,
     * in that order. Otherwise they hold MatrixSyncManager, yx0, e02, String, three more yx0 and a
     * ComposeAction. A slot of the wrong type makes invoke throw ClassCastException.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    /**
     * With $id 0 this gates whether a checked toggle opens the row; otherwise it is copied into
     * the home, user, newchat, createroom and explore routes.
     */
    public boolean flag;
    public final byte $id;

    public ScreenActionHandler(byte b) {
        this.$id = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.$id;
        Unit unit = ym3.a;
        switch (b) {
            case 0: {
                oi1 textStyle = (oi1) this.first;
                boolean flag = this.flag;
                ColorSpec colorSpec = (ColorSpec) this.second;
                CharSequenceValue charSequenceValue = (CharSequenceValue) this.third;
                ListState listState = (ListState) this.fourth;
                OffsetMapper offsetMapper = (OffsetMapper) this.fifth;
                AnchorMode anchorMode = (AnchorMode) this.sixth;
                CoroutineScope2 scope = (CoroutineScope2) this.seventh;
                LayoutMeasurer layoutMeasurer = (LayoutMeasurer) this.eighth;
                ToggleEvent toggleEvent = (ToggleEvent) obj;
                // Returns early when oi1 already has the requested checked state, so a repeated
                // event neither rewrites isExpanded nor reopens, closes or relaunches anything.
                if (textStyle.isChecked() == toggleEvent.isChecked()) {
                    return unit;
                }
                boolean isChecked = toggleEvent.isChecked();
                // Stores the new state before the row decision below, which reads
                // textStyle.isChecked() again rather than the local copy.
                textStyle.isExpanded.setValue(isChecked);
                // Opening needs both a checked state and flag; a checked toggle with flag false
                // still goes to closeRow.
                if (textStyle.isChecked() && flag) {
                    sv3.openRow(colorSpec, textStyle, charSequenceValue, listState, offsetMapper);
                } else {
                    sv3.closeRow(textStyle);
                }
                if (toggleEvent.isChecked()) {
                    og3 layoutResult = textStyle.getLayoutResult();
                    // Without a layout result nothing is launched, though the row was already
                    // opened or closed above.
                    if (layoutResult != null) {
                        CoroutineLauncher.launch(scope, null, null, new StickerSendCoroutine(layoutMeasurer, charSequenceValue, textStyle, layoutResult, offsetMapper, null, (byte) 2), 3);
                    }
                }
                // Only an unchecked event clears the anchor; a checked one leaves it as is.
                if (!toggleEvent.isChecked()) {
                    anchorMode.clear(null);
                }
                return unit;
            }
            default: {
                boolean flag = this.flag;
                MatrixSyncManager syncManager = (MatrixSyncManager) this.first;
                yx0 callback = (yx0) this.second;
                e02 navigator = (e02) this.third;
                String str = (String) this.fourth;
                yx0 secondCallback = (yx0) this.fifth;
                yx0 thirdCallback = (yx0) this.sixth;
                yx0 fourthCallback = (yx0) this.seventh;
                ComposeAction action = (ComposeAction) this.eighth;
                // The argument must be a NavigationBuilder here; every composable call below
                // registers into it in this order.
                NavigationBuilder navigationBuilder = (NavigationBuilder) obj;
                // The home route captures the most state: flag, the sync manager, navigator, the
                // string slot and the first three callbacks.
                HomeArgs homeRoute = new HomeArgs();
                homeRoute.flag = flag;
                homeRoute.target = syncManager;
                homeRoute.first = callback;
                homeRoute.second = navigator;
                homeRoute.third = str;
                homeRoute.fourth = secondCallback;
                homeRoute.fifth = thirdCallback;
                // The fence keeps the field writes above from being reordered past the store that
                // hands the route object to ComposableContent; each later route repeats this
                // pattern.
                VarHandle.storeStoreFence();
                // Throughout this method, calls that pass an argument list end with 252 and calls
                // passing null end with 254; keep that pairing when adding a destination.
                ComposeNavigation.composable(navigationBuilder, "home", null, new ComposableContent(406175686, true, homeRoute), 254);
                // Declares roomId and focus as typed arguments for the room route, matching the
                // {roomId} and {focus} placeholders in its pattern.
                List roomArguments = ClosableUtils.listOf(new NamedArgument[]{CollectionsJVM.argument("roomId", new ArgumentSetup((byte) 3)), CollectionsJVM.argument("focus", new ArgumentSetup((byte) 5))});
                KeyedRoute roomRoute = new KeyedRoute((byte) 0);
                roomRoute.target = syncManager;
                roomRoute.first = navigator;
                roomRoute.second = thirdCallback;
                VarHandle.storeStoreFence();
                ComposeNavigation.composable(navigationBuilder, "room/{roomId}?focus={focus}", roomArguments, new ComposableContent(-175655953, true, roomRoute), 252);
                SimpleRoute searchRoute = new SimpleRoute((byte) 5);
                searchRoute.target = syncManager;
                searchRoute.first = navigator;
                VarHandle.storeStoreFence();
                // search, thread, details, gallery and members carry path placeholders but pass no
                // argument list, unlike room, user and verify.
                ComposeNavigation.composable(navigationBuilder, "search/{roomId}", null, new ComposableContent(-1063693490, true, searchRoute), 254);
                SimpleRoute devicesRoute = new SimpleRoute((byte) 6);
                devicesRoute.target = syncManager;
                devicesRoute.first = navigator;
                VarHandle.storeStoreFence();
                ComposeNavigation.composable(navigationBuilder, "devices", null, new ComposableContent(-1951731027, true, devicesRoute), 254);
                SimpleRoute linkDeviceRoute = new SimpleRoute((byte) 7);
                linkDeviceRoute.target = syncManager;
                linkDeviceRoute.first = navigator;
                VarHandle.storeStoreFence();
                ComposeNavigation.composable(navigationBuilder, "linkdevice", null, new ComposableContent(1455198732, true, linkDeviceRoute), 254);
                KeyedRoute threadRoute = new KeyedRoute((byte) 1);
                threadRoute.target = syncManager;
                threadRoute.first = navigator;
                threadRoute.second = thirdCallback;
                VarHandle.storeStoreFence();
                ComposeNavigation.composable(navigationBuilder, "thread/{roomId}/{rootId}", null, new ComposableContent(567161195, true, threadRoute), 254);
                KeyedRoute detailsRoute = new KeyedRoute((byte) 2);
                detailsRoute.target = syncManager;
                detailsRoute.first = navigator;
                detailsRoute.second = secondCallback;
                VarHandle.storeStoreFence();
                ComposeNavigation.composable(navigationBuilder, "details/{roomId}", null, new ComposableContent(-320876342, true, detailsRoute), 254);
                KeyedRoute galleryRoute = new KeyedRoute((byte) 3);
                galleryRoute.target = syncManager;
                galleryRoute.first = navigator;
                galleryRoute.second = thirdCallback;
                VarHandle.storeStoreFence();
                ComposeNavigation.composable(navigationBuilder, "gallery/{roomId}", null, new ComposableContent(-1208913879, true, galleryRoute), 254);
                SimpleRoute membersRoute = new SimpleRoute((byte) 0);
                membersRoute.target = syncManager;
                membersRoute.first = navigator;
                VarHandle.storeStoreFence();
                ComposeNavigation.composable(navigationBuilder, "members/{roomId}", null, new ComposableContent(-2096951416, true, membersRoute), 254);
                // user declares only its room query argument; {userId} in the path has no entry in
                // this list.
                List userArguments = ClosableUtils.singletonList(CollectionsJVM.argument("room", new ArgumentSetup((byte) 1)));
                UserRoute userRoute = new UserRoute((byte) 0);
                userRoute.target = syncManager;
                userRoute.first = navigator;
                userRoute.second = flag;
                userRoute.third = callback;
                VarHandle.storeStoreFence();
                ComposeNavigation.composable(navigationBuilder, "user/{userId}?room={room}", userArguments, new ComposableContent(1309978343, true, userRoute), 252);
                // newchat and explore are the only routes given fourthCallback.
                ActionRenderer newChatRoute = new ActionRenderer((byte) 0);
                newChatRoute.manager = syncManager;
                newChatRoute.value = navigator;
                newChatRoute.enabled = flag;
                newChatRoute.callback = callback;
                newChatRoute.extra = fourthCallback;
                VarHandle.storeStoreFence();
                ComposeNavigation.composable(navigationBuilder, "newchat", null, new ComposableContent(-294020229, true, newChatRoute), 254);
                UserRoute createRoomRoute = new UserRoute((byte) 1);
                createRoomRoute.target = syncManager;
                createRoomRoute.first = navigator;
                createRoomRoute.second = flag;
                createRoomRoute.third = callback;
                VarHandle.storeStoreFence();
                ComposeNavigation.composable(navigationBuilder, "createroom", null, new ComposableContent(-1182057766, true, createRoomRoute), 254);
                ActionRenderer exploreRoute = new ActionRenderer((byte) 1);
                exploreRoute.manager = syncManager;
                exploreRoute.value = navigator;
                exploreRoute.enabled = flag;
                exploreRoute.callback = callback;
                exploreRoute.extra = fourthCallback;
                VarHandle.storeStoreFence();
                ComposeNavigation.composable(navigationBuilder, "explore", null, new ComposableContent(-2070095303, true, exploreRoute), 254);
                SimpleRoute youRoute = new SimpleRoute((byte) 1);
                youRoute.target = syncManager;
                youRoute.first = navigator;
                VarHandle.storeStoreFence();
                ComposeNavigation.composable(navigationBuilder, "you", null, new ComposableContent(1336834456, true, youRoute), 254);
                SimpleRoute settingsRoute = new SimpleRoute((byte) 2);
                settingsRoute.target = syncManager;
                settingsRoute.first = navigator;
                VarHandle.storeStoreFence();
                ComposeNavigation.composable(navigationBuilder, "settings", null, new ComposableContent(448796919, true, settingsRoute), 254);
                SimpleRoute securityRoute = new SimpleRoute((byte) 3);
                securityRoute.target = syncManager;
                securityRoute.first = navigator;
                VarHandle.storeStoreFence();
                ComposeNavigation.composable(navigationBuilder, "security", null, new ComposableContent(-439240618, true, securityRoute), 254);
                // verify takes both of its values, user and start, as query arguments.
                List verifyArguments = ClosableUtils.listOf(new NamedArgument[]{CollectionsJVM.argument("user", new ArgumentSetup((byte) 2)), CollectionsJVM.argument("start", new ArgumentSetup((byte) 4))});
                SimpleRoute verifyRoute = new SimpleRoute((byte) 4);
                verifyRoute.target = syncManager;
                verifyRoute.first = navigator;
                VarHandle.storeStoreFence();
                ComposeNavigation.composable(navigationBuilder, "verify?user={user}&start={start}", verifyArguments, new ComposableContent(-1327278155, true, verifyRoute), 252);
                KeyedRoute mediaRoute = new KeyedRoute((byte) 4);
                // media is the only route given the ComposeAction slot, stored in second before
                // target and first.
                mediaRoute.second = action;
                mediaRoute.target = syncManager;
                mediaRoute.first = navigator;
                VarHandle.storeStoreFence();
                ComposeNavigation.composable(navigationBuilder, "media", null, new ComposableContent(2079651604, true, mediaRoute), 254);
                // Returns the same ym3.a as the toggle branch once all destinations are
                // registered; the builder receives them in the order they appear above.
                return unit;
            }
        }
    }
}
