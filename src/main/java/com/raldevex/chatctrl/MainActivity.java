/*
 * Hosts the main Compose screen and turns incoming intents into values published on
 * CurrentSettings flows. handleIntent processes notification room links, login redirects, Matrix
 * entity links and share intents, and runs for the launch intent in onCreate and for every later
 * intent in onNewIntent. onCreate also sets FLAG_SECURE from the app-lock state of the controller
 * returned by AppContainer.get(). onStart passes the current lock delay and busy flag to
 * BiometricAuth.
 */
package com.raldevex.chatctrl;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import com.raldevex.chatctrl.notify.Notifier;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.matrix.rustcomponents.sdk.MatrixEntity;
import org.matrix.rustcomponents.sdk.MatrixId;
import org.matrix.rustcomponents.sdk.Matrix_sdk_ffiKt;

import unnamed.AppContainer;
import unnamed.AppLockSettings;
import unnamed.AppLockVault;
import unnamed.BaseActivity;
import unnamed.BiometricAuth;
import unnamed.ClosableUtils;
import unnamed.CollectionUtils;
import unnamed.ComposableLambda;
import unnamed.ComposeHost;
import unnamed.ContentBuilder;
import unnamed.CurrentSettings;
import kotlin.collections.EmptyList;
import kotlin.Result.Failure;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import unnamed.Intrinsics;
import unnamed.LinkPreviewSeed;
import unnamed.MediaFilter;
import unnamed.Preconditions;
import unnamed.ResultUtils;
import unnamed.ScreenConfig;
import unnamed.ScreenDelegate;
import unnamed.SessionController;
import unnamed.StateFlowImpl;
import unnamed.Streams;
import unnamed.ValuePair;

public final class MainActivity extends BaseActivity {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Checks in a fixed order: a "room_id" extra wins over any action, then VIEW links, then SEND
     * and SEND_MULTIPLE shares; a null intent or an unmatched action does nothing.
     */
    public final void handleIntent(Intent intent) {
        if (intent != null) {
            String stringExtra = intent.getStringExtra("room_id");
            if (stringExtra != null) {
                // The room id is published only when Notifier accepts the intent as its own link;
                // otherwise it is dropped silently.
                if (Notifier.INSTANCE.isOwnLink(this, intent)) {
                    CurrentSettings.roomIds.publish(null, stringExtra);
                }
                // Both extras are removed even when the link is rejected, so handling the same
                // intent again does not route it a second time.
                intent.removeExtra("room_id");
                intent.removeExtra("link_secret");
                return;
            }
            String action = intent.getAction();
            if (action != null) {
                // Each hash pre-selects an action and the following equals call confirms it,
                // because different strings can share a hash; SEND and SEND_MULTIPLE both fall
                // through to the share code after the hash checks.
                int hashCode = action.hashCode();
                if (hashCode != -1173264947) {
                    if (hashCode == -1173171990) {
                        if (action.equals("android.intent.action.VIEW")) {
                            Uri data = intent.getData();
                            if (data != null) {
                                String string = getString(R.string.login_redirect_scheme);
                                // A redirect with the app's own login scheme goes only to
                                // loginRedirects and is never parsed as a Matrix link.
                                if (Intrinsics.areEqual(data.getScheme(), string)) {
                                    CurrentSettings.loginRedirects.handle(data.toString());
                                    return;
                                }
                                Object parsed;
                                try {
                                    parsed = Matrix_sdk_ffiKt.parseMatrixEntityFrom(data.toString());
                                } catch (Throwable th) {
                                    parsed = ResultUtils.failure(th);
                                }
                                // A parse failure becomes null here, so an unrecognised link is
                                // ignored without error.
                                MatrixEntity entity = (MatrixEntity) (parsed instanceof Failure ? null : parsed);
                                if (entity != null) {
                                    MatrixId id = entity.getId();
                                    // A user id goes to userLinks; every room-based kind goes to
                                    // roomLinks as a pair of room id or alias and the entity's via
                                    // list.
                                    if (id instanceof MatrixId.User) {
                                        CurrentSettings.userLinks.emit(((MatrixId.User) id).getId());
                                        return;
                                    }
                                    if (id instanceof MatrixId.Room) {
                                        CurrentSettings.roomLinks.publish(null, new ValuePair(((MatrixId.Room) id).getId(), entity.getVia()));
                                        return;
                                    }
                                    if (id instanceof MatrixId.RoomAlias) {
                                        CurrentSettings.roomLinks.publish(null, new ValuePair(((MatrixId.RoomAlias) id).getAlias(), entity.getVia()));
                                        return;
                                    }
                                    if (id instanceof MatrixId.EventOnRoomId) {
                                        // For event links only the room id or alias is published;
                                        // the event itself is not passed on.
                                        CurrentSettings.roomLinks.publish(null, new ValuePair(((MatrixId.EventOnRoomId) id).getRoomId(), entity.getVia()));
                                        return;
                                    }
                                    if (id instanceof MatrixId.EventOnRoomAlias) {
                                        CurrentSettings.roomLinks.publish(null, new ValuePair(((MatrixId.EventOnRoomAlias) id).getAlias(), entity.getVia()));
                                        return;
                                    }
                                    // Any other MatrixId subtype ends in noWhenBranchMatched.
                                    Preconditions.noWhenBranchMatched();
                                    return;
                                }
                                return;
                            }
                        }
                        return;
                    }
                    if (hashCode != -58484670 || !action.equals("android.intent.action.SEND_MULTIPLE")) {
                        return;
                    }
                } else if (!action.equals("android.intent.action.SEND")) {
                    return;
                }
                // Shared text and streams
                String stringExtra2 = intent.getStringExtra("android.intent.extra.TEXT");
                // The action is read again to choose between a list of streams and a single
                // stream.
                boolean multiple = Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND_MULTIPLE");
                Collection empty = EmptyList.INSTANCE;
                Collection streams;
                if (multiple) {
                    Iterable parcelableArrayListExtra = intent.getParcelableArrayListExtra("android.intent.extra.STREAM", Uri.class);
                    Iterable iterable = parcelableArrayListExtra == null ? empty : parcelableArrayListExtra;
                    ArrayList arrayList = new ArrayList();
                    streams = arrayList;
                    for (Object uri : iterable) {
                        // Null entries in the stream list are skipped.
                        if (uri != null) {
                            arrayList.add(uri);
                        }
                    }
                } else {
                    Object parcelableExtra = intent.getParcelableExtra("android.intent.extra.STREAM", Uri.class);
                    if (parcelableExtra != null) {
                        streams = ClosableUtils.singletonList(parcelableExtra);
                    } else {
                        streams = empty;
                    }
                }
                // Fall back to the clip data when no stream extra is given
                if (streams.isEmpty()) {
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        // Walks clip items from 0 up to the item count, keeping only items whose
                        // URI is not null; with no clip data the result stays empty.
                        IntRange intRange = ResultUtils.until(0, clipData.getItemCount());
                        ArrayList arrayList2 = new ArrayList();
                        empty = arrayList2;
                        Iterator it = intRange.iterator();
                        while (it.hasNext()) {
                            ClipData.Item itemAt = clipData.getItemAt(((IntIterator) it).nextInt());
                            Uri uri2 = itemAt != null ? itemAt.getUri() : null;
                            if (uri2 != null) {
                                arrayList2.add(uri2);
                            }
                        }
                    }
                    streams = empty;
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it2 = streams.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    // Only URIs that MediaFilter.isAllowed accepts for this activity are kept.
                    if (MediaFilter.isAllowed(this, (Uri) next)) {
                        arrayList3.add(next);
                    }
                }
                List list = CollectionUtils.toList(arrayList3);
                // At most 20 URIs are passed on, and the overflow counts the rest; for example, 25
                // allowed URIs give a first URI, 19 more and an overflow of 5.
                List take = CollectionUtils.take(list, 20);
                int size = list.size() - take.size();
                // Nothing is published when there is no text and no allowed URI, such as a SEND
                // whose only stream fails the filter.
                if (stringExtra2 != null || !take.isEmpty()) {
                    StateFlowImpl shares = CurrentSettings.shares;
                    Uri firstUri = (Uri) CollectionUtils.firstOrNull(take);
                    List moreUris = CollectionUtils.tail(take);
                    LinkPreviewSeed seed = new LinkPreviewSeed();
                    seed.text = stringExtra2;
                    seed.firstUri = firstUri;
                    seed.moreUris = moreUris;
                    seed.overflow = size;
                    VarHandle.storeStoreFence();
                    shares.publish(null, seed);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs before super.onCreate, with two identical ScreenConfig arguments.
        Streams.setup(this, new ScreenConfig(0, new ScreenDelegate((byte) 7)), new ScreenConfig(0, new ScreenDelegate((byte) 7)));
        super.onCreate(bundle);
        // Recents screenshots are turned off on every start, whatever the lock settings say.
        setRecentsScreenshotEnabled(false);
        SessionController controller = AppContainer.get();
        AppLockVault vault = controller.session;
        AppLockSettings lockSettings = controller.connection;
        // True when a PIN lock is configured but the vault holds no PIN, or when the vault holds a
        // PIN and the app is locked.
        boolean z = (lockSettings.hasPinLock() && !vault.hasPin()) || (vault.hasPin() && !BiometricAuth.isUnlocked());
        if (lockSettings.hidesScreens() || z) {
            // Applied whenever the settings hide screens or the condition above holds, for the
            // life of this window.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The launch intent is handled here, and later intents through onNewIntent.
        handleIntent(getIntent());
        ContentBuilder contentBuilder = new ContentBuilder((byte) 1);
        contentBuilder.activity = this;
        VarHandle.storeStoreFence();
        ComposeHost.setContent(this, new ComposableLambda(686961863, true, contentBuilder));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent means getIntent returns the newest one, and handleIntent
        // then strips its room extras.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onStart() {
        super.onStart();
        SessionController controller = AppContainer.get();
        boolean busy = controller.isBusy();
        // Called on every start with the current lock delay value and whether the controller is
        // busy.
        BiometricAuth.onPause(controller.connection.lockDelayState().value, busy);
    }
}
