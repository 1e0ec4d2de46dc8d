/*
 * Builds the items of the home screen's lazy list from state captured in its fields. It adds a set
 * of conditional banners, an always-present filters row, an empty or loading placeholder, and then
 * one item per room. Each banner is a small lambda object whose fields are filled before it is
 * wrapped in a ComposableLambda and added under a fixed string key. Items appear in the order they
 * are added, so banners always come before the filters and the rooms. invoke reads the current
 * values of its State fields on every call, so running it again after a state change rebuilds the
 * list to match.
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.notify.NotificationAccess;

import java.lang.invoke.VarHandle;
import java.util.List;

import org.matrix.rustcomponents.sdk.RecoveryState;
import org.matrix.rustcomponents.sdk.VerificationState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeStatusContent implements Function1 {
    public State notificationsEnabled;
    public State notificationsBlocked;
    public Context context;
    public PermissionRequester notificationController;
    public NotificationAccess notificationAccess;
    public boolean batteryDisabled;
    public State verificationState;
    public CoroutineScope4 onVerify;
    public State recoveryState;
    public State heroDismissed;
    public State roomsLoaded;
    public State roomsState;
    public RoomFilter filter;
    public int selectedFilter;
    public State roomFilter;
    public State searchQuery;
    public State sortOrder;
    public State emptyState;
    public Callback1 onRoomClick;
    public CoroutineScope2 scope;
    public MatrixSyncManager navigator;
    public String title;
    public State subtitle;
    public State selection;
    public boolean isActive;
    public List rooms;

    @Override
    public final Object invoke(Object receiver) {
        // Fields are copied into locals once, and every branch below works on this snapshot of
        // references.
        boolean isActive = this.isActive;
        List rooms = this.rooms;
        State notificationsEnabled = this.notificationsEnabled;
        State notificationsBlocked = this.notificationsBlocked;
        Context context = this.context;
        PermissionRequester notificationController = this.notificationController;
        NotificationAccess notificationAccess = this.notificationAccess;
        boolean batteryDisabled = this.batteryDisabled;
        State verificationState = this.verificationState;
        CoroutineScope4 onVerify = this.onVerify;
        State recoveryState = this.recoveryState;
        State heroDismissed = this.heroDismissed;
        State roomsLoaded = this.roomsLoaded;
        State roomsState = this.roomsState;
        RoomFilter filter = this.filter;
        int selectedFilter = this.selectedFilter;
        State roomFilter = this.roomFilter;
        State searchQuery = this.searchQuery;
        State sortOrder = this.sortOrder;
        State emptyState = this.emptyState;
        Callback1 onRoomClick = this.onRoomClick;
        CoroutineScope2 scope = this.scope;
        MatrixSyncManager navigator = this.navigator;
        String title = this.title;
        State subtitle = this.subtitle;
        State selection = this.selection;
        LazyListScope lazy = (LazyListScope) receiver;
        lazy.getClass();
        // The banner is added only when both states are true; both values
        // are unboxed, so neither may hold null.
        if ((Boolean) notificationsEnabled.getValue() && (Boolean) notificationsBlocked.getValue()) {
            BannerLambda banner = new BannerLambda((byte) 3);
            banner.host = context;
            banner.extra = notificationController;
            banner.target = notificationAccess;
            // Each fence orders the banner's field writes before the banner is handed to the list.
            VarHandle.storeStoreFence();
            LazyListScope.item(lazy, "notifications-blocked", new ComposableLambda(-1097145518, true, banner), 2);
        }
        if (isActive) {
            BatteryBanner batteryBanner = new BatteryBanner((byte) 2);
            batteryBanner.disabled = batteryDisabled;
            batteryBanner.context = context;
            VarHandle.storeStoreFence();
            LazyListScope.item(lazy, "battery", new ComposableLambda(-1197138615, true, batteryBanner), 2);
        }
        // Verification comes first: the recovery banner can appear only for a VERIFIED session
        // whose recovery state is DISABLED or INCOMPLETE, and both banners share the same onVerify
        // action.
        if ((VerificationState) verificationState.getValue() == VerificationState.UNVERIFIED) {
            VerifyBanner verifyBanner = new VerifyBanner((byte) 3);
            verifyBanner.onClick = onVerify;
            VarHandle.storeStoreFence();
            LazyListScope.item(lazy, "verify", new ComposableLambda(-562839606, true, verifyBanner), 2);
        } else if ((VerificationState) verificationState.getValue() == VerificationState.VERIFIED && ((RecoveryState) recoveryState.getValue()
                == RecoveryState.DISABLED || (RecoveryState) recoveryState.getValue() == RecoveryState.INCOMPLETE)) {
            RecoveryBanner recoveryBanner = new RecoveryBanner((byte) 0);
            recoveryBanner.onClick = onVerify;
            recoveryBanner.recoveryState = recoveryState;
            VarHandle.storeStoreFence();
            LazyListScope.item(lazy, "recovery", new ComposableLambda(1317574067, true, recoveryBanner), 2);
        }
        // The hero banner needs the rooms loaded and the banner not dismissed; a loaded list after
        // dismissal shows no hero.
        if (!(Boolean) heroDismissed.getValue() && (Boolean) roomsLoaded.getValue()) {
            HeroBanner heroBanner = new HeroBanner((byte) 2);
            heroBanner.roomsState = roomsState;
            VarHandle.storeStoreFence();
            LazyListScope.item(lazy, "hero", new ComposableLambda(71459403, true, heroBanner), 2);
        }
        FiltersLayout filtersLayout = new FiltersLayout();
        filtersLayout.filter = filter;
        filtersLayout.selectedFilter = selectedFilter;
        filtersLayout.roomFilter = roomFilter;
        filtersLayout.searchQuery = searchQuery;
        filtersLayout.sortOrder = sortOrder;
        VarHandle.storeStoreFence();
        // Filters are added unconditionally, so the list always has at least this item.
        LazyListScope.item(lazy, "filters", new ComposableLambda(-255796617, true, filtersLayout), 2);
        // Empty and loading exclude each other. The empty check uses the rooms list held in this
        // object, while the loading check uses the list in roomsState, so a loaded but empty rooms
        // list shows the empty banner whatever roomsState holds.
        if ((Boolean) roomsLoaded.getValue() && rooms.isEmpty()) {
            BannerLambda banner = new BannerLambda((byte) 4);
            banner.host = filter;
            banner.extra = emptyState;
            banner.target = roomFilter;
            VarHandle.storeStoreFence();
            LazyListScope.item(lazy, "empty", new ComposableLambda(705758412, true, banner), 2);
        } else if (!(Boolean) roomsLoaded.getValue() && ((List) roomsState.getValue()).isEmpty()) {
            LazyListScope.item(lazy, "loading", HomeSingletons.loadingItem, 2);
        }
        DrawableSpec spec = new DrawableSpec((byte) 8);
        // The same rooms list feeds the count, the item content, the key function and the row
        // content, so index i refers to the same room in all four.
        int roomCount = rooms.size();
        RoomItemsLambda itemContent = new RoomItemsLambda((byte) 8);
        itemContent.spec = spec;
        itemContent.items = rooms;
        VarHandle.storeStoreFence();
        RoomKeyLambda keyFn = new RoomKeyLambda((byte) 2);
        keyFn.items = rooms;
        VarHandle.storeStoreFence();
        RoomListContent roomListContent = new RoomListContent((byte) 2);
        roomListContent.rooms = rooms;
        roomListContent.navigator = onRoomClick;
        roomListContent.selectedRoom = scope;
        roomListContent.action = navigator;
        roomListContent.listState = title;
        roomListContent.searchState = subtitle;
        roomListContent.extra = selection;
        VarHandle.storeStoreFence();
        // Example: three rooms give three items, each keyed by keyFn for its index, appended after
        // the banners and filters.
        lazy.items(roomCount, itemContent, keyFn, new ComposableLambda(802480018, true, roomListContent));
        return Unit.INSTANCE;
    }
}
