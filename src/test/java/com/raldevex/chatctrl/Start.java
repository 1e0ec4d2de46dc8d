/*
 * The program's start on this machine: Robolectric starts ChatCtrlApp as Android would (the
 * manifest's application, its onCreate with the stand-ins), and this prints what started: the
 * graph published, and whether a saved session was restored (with its sync state) or none was
 * there. The homeserver's accounts come from the file that chatctrl.homeserver.accounts names.
 * A fresh start has no saved session, so the first account of that file signs in on the
 * homeserver and its session is saved as the app saves one (sealed when an app-lock PIN is set);
 * then the app starts again in the same process, as after a restart of the device, and restores
 * it. After each start MainActivity opens as Android opens it from the launcher, and its screen is
 * printed: the sign-in screen on a new install, the room list once signed in. With a script
 * (chatctrl.script: a file, or - for standard input) the person's commands drive the screen
 * instead of the saved sign-in: tap, type, toggle, back, wait, show and restart, one a line,
 * browse and web for the browser, pick for the device's file picker, camera for what the
 * device's camera sees, finger for the fingerprint sensor, allow for a permission the person
 * grants, pass for time going by, join, say, ring, room and space for another account of the
 * homeserver acting through its own client, notifications and notification for what the device's
 * notification shade shows and its actions, and page for the call page (see run). As on a device,
 * a window that finishes is paused, stopped and destroyed, and with no window left the app is in
 * the background until restart or a notification's tap opens the window again. Not part of the
 * test run (its name is no test's): mvn -B test -Dtest=Start.
 */
package com.raldevex.chatctrl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.nio.file.Files;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;
import android.webkit.WebView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.raldevex.chatctrl.call.CallActivity;
import device.Browser;
import io.heckel.ntfy.Distributor;
import org.matrix.rustcomponents.sdk.server.CreateRoom;
import org.matrix.rustcomponents.sdk.server.Homeserver;
import org.matrix.rustcomponents.sdk.server.Member;
import org.matrix.rustcomponents.sdk.server.Session;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ClientState;
import unnamed.ComposeHost;
import unnamed.Composition;
import unnamed.Connected;
import unnamed.InitialState;
import unnamed.LayoutNode;
import unnamed.MatrixSyncManager;
import unnamed.MessageBridge;
import unnamed.SessionController;
import unnamed.SessionParams;
import unnamed.SessionState;

@RunWith(RobolectricTestRunner.class)
public class Start {
    /** The device's browser, once the script has opened a page in it. */
    private static Browser browser;

    /** The device's documents, once the script has picked one in the device's picker. */
    private static DeviceDocuments documents;

    /** The main window, while it is open (null once it finished, until it opens again). */
    private static ActivityController<MainActivity> window;

    /** The call screen, while one is open in front of the main window. */
    private static ActivityController<CallActivity> call;

    /** The widget ids of the call pages that have run in the call screen's WebView, and of those that hung up. */
    private static final List<String> pagesRun = new ArrayList<>();
    private static final List<String> pagesHungUp = new ArrayList<>();

    /** The other accounts' clients on the homeserver (join, say, ring, room, space), by user id. */
    private static final Map<String, Session> others = new HashMap<>();

    /**
     * The notifications of the shade by key, in the order they were posted (newest last), with the
     * notification last posted under each: the host's shade keeps no order, and its post times are
     * the same while the device's clock stands still.
     */
    private static final LinkedHashMap<String, Notification> posted = new LinkedHashMap<>();

    @Test
    public void start() throws Exception {
        // The device's keystore, as Android has it (the app lock's keys).
        device.Keystore.install();
        ChatCtrlApp app = ChatCtrlApp.instance;
        report("first start", app.getGraph());
        window = open();

        String script = System.getProperty("chatctrl.script");
        if (script != null) {
            run(app, script);
            return;
        }
        String path = System.getProperty(Homeserver.Settings.ACCOUNTS);
        if (path == null || path.isBlank()) {
            System.out.println("no accounts file (-D" + Homeserver.Settings.ACCOUNTS + "=...): nothing to sign in with");
            return;
        }
        String[] account = firstAccount(new File(path));
        SessionController graph = app.getGraph();
        Session session = Homeserver.get().getAccounts().login(account[0], account[1], "ChatCtrl", null, null);
        ClientState staged = graph.worker.createSessionData();
        graph.store.save(new SessionParams(session.getUserId(), session.getDeviceId(), session.getHomeserverUrl(),
                session.getAccessToken(), session.getRefreshToken(), null,
                staged.getSqliteStorePassphrase(), staged.getSdkVersion()));
        System.out.println("signed in as " + session.getUserId() + " on " + session.getHomeserverUrl() + "; session saved");

        // The app starts again on the same device and homeserver.
        window.pause().stop().destroy();
        app.onCreate();
        report("second start", app.getGraph());
        open();
    }

    /** Opens MainActivity as the launcher does and prints its screen once it has settled. */
    private static ActivityController<MainActivity> open() throws Exception {
        ActivityController<MainActivity> window = Robolectric.buildActivity(MainActivity.class).setup();
        show(window.get());
        return window;
    }

    /**
     * Runs the person's commands against the screen in front (the call screen while one is open,
     * else the main window), printing it after each: `tap TEXT` clicks what shows TEXT (in a dialog
     * over the screen, if one shows),
     * `type LABEL = TEXT` fills the field labelled LABEL, `toggle LABEL` flips a switch, `back`
     * presses back (a dialog over the screen takes it; on the room list it leaves the app, which
     * goes to the background), `wait TEXT` waits up to 20 s for TEXT to show, `show` prints the
     * screen again,
     * `restart` starts the app and its window again; `browse` opens in the browser the page the app
     * handed it, `web type LABEL = TEXT` and `web press LABEL` act on that page (a return to the app
     * goes to the window); `pick PATH` picks the file at PATH in the device's picker that the app
     * opened; `camera PATH` holds the image at PATH up to the device's camera (a QR code to scan)
     * and allows the app the camera, `camera` alone takes the image away; `finger ok` puts a finger
     * the device knows on its sensor for the fingerprint prompt that shows, `finger bad` one it
     * doesn't; `allow PERMISSION` grants
     * the app a permission (POST_NOTIFICATIONS, RECORD_AUDIO ...) as the person does in the
     * system's dialog; `install ntfy` puts the ntfy app (the push distributor) on the device;
     * `pass SECONDS` lets that much of the device's time go by (its clock stands still otherwise), as
     * while a voice message records or plays.
     * Another account of the accounts file acts through its own client: `join USER ROOM` accepts its
     * invite to ROOM, `say USER ROOM = TEXT` sends a message there, `ring USER ROOM` starts a call
     * there and rings the room (ROOM is a room id, or the room's name as USER's client shows it:
     * its name, or the other members' names), `room USER NAME = INVITEE` makes a room called NAME
     * and invites INVITEE, `space USER NAME = ROOM, ROOM` makes a space called NAME holding those
     * rooms, shared with the accounts in them. `notifications` prints what the notification shade
     * shows, newest first; `notification ACTION` (`= TEXT` for a reply) waits up to 30 s for a
     * notification that offers ACTION (its buttons, such as a call's Decline and Answer, or `open`
     * for a tap on it, which takes a notification that cancels itself out of the shade) and does it;
     * a screen that it opens comes to the front. `page Hang up` presses the call page's button. A
     * line starting with # is skipped.
     */
    private static void run(ChatCtrlApp app, String script) throws Exception {
        try (BufferedReader in = new BufferedReader("-".equals(script)
                ? new InputStreamReader(System.in) : new FileReader(script))) {
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                String[] command = line.split("\\s+", 2);
                String argument = command.length > 1 ? command[1] : "";
                Activity front = front();
                if (front == null && List.of("tap", "type", "toggle", "back", "wait", "pick").contains(command[0])) {
                    System.out.println("no window shows: the app is in the background (restart, or a notification's tap, opens it)");
                    continue;
                }
                Composition screen = front == null ? null : ComposeHost.compositionOf(front);
                try {
                    switch (command[0]) {
                        case "tap": {
                            // A dialog over the screen takes the tap, as on the device.
                            LayoutNode button = dialogButton(screen, argument);
                            if (button == null) {
                                screen.click(argument);
                            } else {
                                button.clickAction().invoke();
                                screen.recomposeIfNeeded();
                            }
                            break;
                        }
                        case "type": {
                            int equals = argument.indexOf(" = ");
                            screen.type(argument.substring(0, equals), argument.substring(equals + 3));
                            break;
                        }
                        case "toggle": screen.toggle(argument); break;
                        case "back": front.onBackPressed(); break;
                        case "wait": {
                            long end = System.currentTimeMillis() + 20_000;
                            while (front() != null && ComposeHost.compositionOf(front()).find(argument) == null
                                    && System.currentTimeMillis() < end) {
                                settle();
                            }
                            break;
                        }
                        case "restart": {
                            if (window != null) {
                                window.pause().stop().destroy();
                            }
                            app.onCreate();
                            report("restart", app.getGraph());
                            window = Robolectric.buildActivity(MainActivity.class).setup();
                            break;
                        }
                        case "show": break;
                        case "browse": {
                            // The page the app last handed to the browser (an ACTION_VIEW of a web address).
                            Intent handed = Shadows.shadowOf(app).getNextStartedActivity();
                            if (handed == null || handed.getData() == null) {
                                System.out.println("the app has handed the browser nothing");
                                break;
                            }
                            browser = new Browser();
                            try {
                                deliver(browser.open(handed));
                            } catch (Exception unreachable) {
                                // A page off this machine can't be reached: the browser shows its address and why.
                                System.out.println("browser: " + handed.getData() + "\n  " + unreachable);
                            }
                            break;
                        }
                        case "web": {
                            // web type LABEL = TEXT, or web press LABEL, on the browser's page.
                            String[] step = argument.split("\\s+", 2);
                            if (step[0].equals("type")) {
                                int equals = step[1].indexOf(" = ");
                                browser.type(step[1].substring(0, equals), step[1].substring(equals + 3));
                            } else {
                                deliver(browser.press(step[1]));
                            }
                            break;
                        }
                        case "pick": {
                            // The device's picker that the app opened last (its ACTION_GET_CONTENT, or
                            // the document picker's open or create) gives back the file at the path, as
                            // a person picking it there (or saving there) does.
                            ShadowActivity.IntentForResult asked = Shadows.shadowOf(window.get()).getNextStartedActivityForResult();
                            if (asked == null || !java.util.List.of(Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT,
                                    Intent.ACTION_CREATE_DOCUMENT).contains(asked.intent.getAction())) {
                                System.out.println("the app has opened no picker");
                                break;
                            }
                            // A file picked for the app to read comes as the device's picker gives it, a
                            // document's content URI; one saved there is written at the path.
                            Uri picked = Uri.fromFile(new File(argument));
                            if (!Intent.ACTION_CREATE_DOCUMENT.equals(asked.intent.getAction())) {
                                if (documents == null) {
                                    documents = Robolectric.setupContentProvider(DeviceDocuments.class, DeviceDocuments.AUTHORITY);
                                }
                                picked = DeviceDocuments.uriOf(new File(argument));
                            }
                            Shadows.shadowOf(window.get()).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(picked));
                            break;
                        }
                        case "camera": {
                            // The person holds the image up to the camera, and allows the app the camera when asked.
                            device.Camera.setImage(argument.isEmpty() ? null : new File(argument));
                            Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
                            break;
                        }
                        case "finger": {
                            if (!argument.equals("ok") && !argument.equals("bad")) {
                                System.out.println("finger ok or finger bad");
                            } else if (!device.Fingerprint.touch(argument.equals("ok"))) {
                                System.out.println("no fingerprint prompt shows");
                            }
                            break;
                        }
                        case "allow": {
                            Shadows.shadowOf(app).grantPermissions(argument.contains(".") ? argument : "android.permission." + argument);
                            break;
                        }
                        case "pass": {
                            // The device's clock stands still between commands; the person lets SECONDS go by
                            // (a recording goes on, a voice message plays), and what falls due meanwhile runs.
                            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(Long.parseLong(argument)));
                            break;
                        }
                        case "install": {
                            if (!argument.equals("ntfy")) {
                                System.out.println("only ntfy can be installed");
                                break;
                            }
                            Distributor.INSTANCE.install(app);
                            break;
                        }
                        case "join": {
                            String[] who = argument.split("\\s+", 2);
                            Session other = other(who[0]);
                            String roomId = room(other, who[1]);
                            Homeserver.get().getRooms().joinRoom(other.getAccessToken(), roomId);
                            System.out.println(other.getUserId() + " joined " + roomId);
                            break;
                        }
                        case "say": {
                            String[] who = argument.split("\\s+", 2);
                            int equals = who[1].indexOf(" = ");
                            Session other = other(who[0]);
                            String roomId = room(other, who[1].substring(0, equals));
                            Homeserver.get().getRooms().sendEvent(other.getAccessToken(), roomId, "m.room.message",
                                    new JSONObject().put("msgtype", "m.text").put("body", who[1].substring(equals + 3)), null);
                            System.out.println(other.getUserId() + " said it in " + roomId);
                            break;
                        }
                        case "ring": {
                            String[] who = argument.split("\\s+", 2);
                            Session other = other(who[0]);
                            ring(other, room(other, who[1]));
                            break;
                        }
                        case "room": {
                            // room USER NAME = INVITEE: USER makes a room called NAME and invites INVITEE.
                            String[] who = argument.split("\\s+", 2);
                            int equals = who[1].indexOf(" = ");
                            Session other = other(who[0]);
                            String invitee = who[1].substring(equals + 3).trim();
                            String roomId = Homeserver.get().getRooms().createRoom(other.getAccessToken(),
                                    newRoom(who[1].substring(0, equals), null, List.of(invitee)));
                            System.out.println(other.getUserId() + " made " + roomId + " and invited " + invitee);
                            break;
                        }
                        case "space": {
                            String[] who = argument.split("\\s+", 2);
                            int equals = who[1].indexOf(" = ");
                            Session other = other(who[0]);
                            space(other, who[1].substring(0, equals), who[1].substring(equals + 3).split("\\s*,\\s*"));
                            break;
                        }
                        case "notifications": printNotifications(app); break;
                        case "notification": {
                            int equals = argument.indexOf(" = ");
                            String action = equals < 0 ? argument : argument.substring(0, equals);
                            notificationAction(app, action, equals < 0 ? null : argument.substring(equals + 3));
                            break;
                        }
                        case "page": {
                            if (!argument.equals("Hang up") || call == null || call.get().webView == null) {
                                System.out.println("no call page shows " + argument);
                                break;
                            }
                            hangUp(call.get().webView);
                            break;
                        }
                        default: System.out.println("unknown command: " + command[0]);
                    }
                } catch (RuntimeException failed) {
                    System.out.println("could not " + line + ": " + failed);
                }
                settle();
                show(front());
            }
        }
    }

    /** The enabled button that shows text in the dialog in front of the screen, if one shows. */
    private static LayoutNode dialogButton(Composition screen, String text) {
        List<LayoutNode> nodes = screen.getNodes();
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (nodes.get(i).kindName().endsWith("Dialog")) {
                return button(nodes.get(i), text);
            }
        }
        return null;
    }

    private static LayoutNode button(LayoutNode node, String text) {
        if (node.clickAction() != null && node.isEnabled() && shows(node, text)) {
            return node;
        }
        for (LayoutNode child : node.getChildren()) {
            LayoutNode found = button(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean shows(LayoutNode node, String text) {
        return text.equals(node.text) || text.equals(node.description())
                || node.getChildren().stream().anyMatch(child -> shows(child, text));
    }

    /**
     * The screen in front: the call screen while it is open, else the main window, else none (the
     * app is in the background). A screen that finished is paused, stopped and destroyed as a
     * device does; once the main window is, the app is in the background (the process lifecycle
     * stops) until the window opens again.
     */
    private static Activity front() {
        // What the last action started comes to the front: the call screen (a call's notification, the
        // room's Call), or the main window with a room; what it hands other apps stays for them. Each
        // start gets its own copy of the intent, as a PendingIntent's send gives one.
        for (Intent started; (started = Shadows.shadowOf(ChatCtrlApp.instance).peekNextStartedActivity()) != null; ) {
            String screen = started.getComponent() == null ? "" : started.getComponent().getClassName();
            started = new Intent(started);
            if (screen.equals(CallActivity.class.getName())) {
                if (call == null) {
                    call = Robolectric.buildActivity(CallActivity.class, started).setup();
                } else {
                    call.newIntent(started);
                }
            } else if (screen.equals(MainActivity.class.getName())) {
                if (call != null) {
                    call.pause().stop();
                }
                toWindow(started);
            } else {
                break;
            }
            Shadows.shadowOf(ChatCtrlApp.instance).getNextStartedActivity();
        }
        if (call != null && call.get().isFinishing()) {
            call.pause().stop().destroy();
            call = null;
        }
        if (window != null && window.get().isFinishing()) {
            window.pause().stop().destroy();
            window = null;
        }
        return call != null ? call.get() : window != null ? window.get() : null;
    }

    /** Hands the intent to the main window, opening it again if it had finished. */
    private static void toWindow(Intent intent) {
        if (window == null) {
            window = Robolectric.buildActivity(MainActivity.class, intent).setup();
        } else {
            window.newIntent(intent);
        }
    }

    /** The other account's client, signed in with its password from the accounts file on first use. */
    private static Session other(String user) throws Exception {
        Session session = others.get(user);
        if (session == null) {
            String[] account = account(new File(System.getProperty(Homeserver.Settings.ACCOUNTS)), user);
            session = Homeserver.get().getAccounts().login(account[0], account[1], "Other device", null, null);
            others.put(user, session);
        }
        return session;
    }

    /**
     * The room that USER's client knows as the name: its id, or among USER's rooms and invites the
     * one of that name, or, for a room with no name, the one whose other members have that name.
     */
    private static String room(Session other, String name) {
        Homeserver hs = Homeserver.get();
        String token = other.getAccessToken();
        for (String roomId : hs.getRooms().roomIdsOf(token)) {
            if (roomId.equals(name) || name.equals(hs.getRooms().preview(token, roomId).getName())) {
                return roomId;
            }
        }
        for (String roomId : hs.getRooms().roomIdsOf(token)) {
            if (hs.getRooms().preview(token, roomId).getName() != null) {
                continue;
            }
            List<String> names = new ArrayList<>();
            try {
                for (Member member : hs.getRooms().members(token, roomId)) {
                    if (!member.getUserId().equals(other.getUserId())
                            && (member.getMembership().equals("join") || member.getMembership().equals("invite"))) {
                        names.add(member.getDisplayName() != null ? member.getDisplayName() : member.getUserId());
                    }
                }
            } catch (RuntimeException notAMember) {
                // An invite's members can't be read yet: its inviter names it.
                continue;
            }
            if (String.join(", ", names).equals(name)) {
                return roomId;
            }
        }
        throw new IllegalArgumentException(other.getUserId() + " knows no room " + name);
    }

    /**
     * Starts a call in the room as a web call app does on the other account's device: its device
     * joins the room's call (its call member state), and the room is rung (an RTC notification
     * that rings for a minute), which the homeserver pushes to the room's other members.
     */
    private static void ring(Session other, String roomId) throws Exception {
        Homeserver hs = Homeserver.get();
        JSONObject member = new JSONObject().put("application", "m.call").put("call_id", "").put("scope", "m.room")
                .put("device_id", other.getDeviceId())
                .put("focus_active", new JSONObject().put("type", "livekit").put("focus_selection", "oldest_membership"))
                .put("foci_preferred", new JSONArray()).put("expires", 4 * 60 * 60 * 1000);
        hs.getRooms().sendStateEvent(other.getAccessToken(), roomId, "org.matrix.msc3401.call.member",
                "_" + other.getUserId() + "_" + other.getDeviceId(), member);
        hs.getRooms().sendEvent(other.getAccessToken(), roomId, "org.matrix.msc4075.rtc.notification",
                new JSONObject().put("notification_type", "ring").put("lifetime", 60_000)
                        .put("m.mentions", new JSONObject().put("room", true)), null);
        System.out.println(other.getUserId() + " rings in " + roomId);
    }

    /**
     * Makes a space as another account's client does: a space called name holding those of the
     * account's rooms (its children, reached through the account's server), shared with the
     * accounts in them (invited to it).
     */
    private static void space(Session other, String name, String[] roomNames) throws Exception {
        Homeserver hs = Homeserver.get();
        String token = other.getAccessToken();
        List<String> roomIds = new ArrayList<>();
        List<String> sharedWith = new ArrayList<>();
        for (String roomName : roomNames) {
            String roomId = room(other, roomName);
            roomIds.add(roomId);
            for (Member member : hs.getRooms().members(token, roomId)) {
                if (!member.getUserId().equals(other.getUserId()) && !sharedWith.contains(member.getUserId())
                        && (member.getMembership().equals("join") || member.getMembership().equals("invite"))) {
                    sharedWith.add(member.getUserId());
                }
            }
        }
        String spaceId = hs.getRooms().createRoom(token, newRoom(name, "m.space", sharedWith));
        String server = other.getUserId().substring(other.getUserId().indexOf(':') + 1);
        for (String roomId : roomIds) {
            hs.getRooms().sendStateEvent(token, spaceId, "m.space.child", roomId, new JSONObject().put("via", new JSONArray().put(server)));
        }
        System.out.println(other.getUserId() + " made the space " + spaceId + " holding " + roomIds + ", shared with " + sharedWith);
    }

    /** What createRoom takes for a private room (or a space, with type m.space) called name, inviting those users. */
    private static CreateRoom newRoom(String name, String type, List<String> invite) {
        return new CreateRoom(name, null, null, "private_chat", false, false, invite, false, null, type, null, null, null);
    }

    /** The notifications the shade shows, newest first. */
    private static List<StatusBarNotification> shown(ChatCtrlApp app) {
        List<StatusBarNotification> list = new ArrayList<>(Arrays.asList(
                app.getSystemService(NotificationManager.class).getActiveNotifications()));
        list.sort(Comparator.comparingLong(StatusBarNotification::getPostTime));
        List<String> keys = new ArrayList<>();
        for (StatusBarNotification notification : list) {
            keys.add(notification.getKey());
            if (posted.get(notification.getKey()) != notification.getNotification()) {
                posted.remove(notification.getKey());
                posted.put(notification.getKey(), notification.getNotification());
            }
        }
        posted.keySet().retainAll(keys);
        List<String> order = new ArrayList<>(posted.keySet());
        list.sort(Comparator.comparingInt((StatusBarNotification notification) -> order.indexOf(notification.getKey())).reversed());
        return list;
    }

    /**
     * What a person can do with a notification: its buttons by their titles (a call's Decline and
     * Answer, or Video for a video call, as the system draws a call-style notification's), and
     * open (a tap on it).
     */
    private static Map<String, Notification.Action> actions(Notification notification) {
        Map<String, Notification.Action> actions = new LinkedHashMap<>();
        if (notification.actions != null) {
            for (Notification.Action action : notification.actions) {
                actions.put(action.title.toString(), action);
            }
        }
        if (notification.contentIntent != null) {
            actions.put("open", new Notification.Action.Builder(null, "open", notification.contentIntent).build());
        }
        return actions;
    }

    private static void printNotifications(ChatCtrlApp app) {
        List<StatusBarNotification> list = shown(app);
        if (list.isEmpty()) {
            System.out.println("no notifications");
        }
        for (StatusBarNotification posted : list) {
            Notification notification = posted.getNotification();
            CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
            Parcelable[] messages = notification.extras.getParcelableArray(Notification.EXTRA_MESSAGES, Parcelable.class);
            if (messages != null && messages.length > 0) {
                text = ((Bundle) messages[messages.length - 1]).getCharSequence("text");
            }
            System.out.println("Notification \"" + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + "\": " + text
                    + " " + actions(notification).keySet());
        }
    }

    /**
     * Does the action of the newest notification that offers it, waiting up to 30 s for one (a push
     * may wait for the fetch of the one before it, which syncs its room for a while); a
     * reply's text goes in as the system's reply field gives it. The screen that the action opens
     * (the call screen, or the main window with a room) comes to the front.
     */
    private static void notificationAction(ChatCtrlApp app, String label, String reply)
            throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        Notification.Action action = null;
        StatusBarNotification tapped = null;
        while (action == null) {
            for (StatusBarNotification shown : shown(app)) {
                action = actions(shown.getNotification()).get(label);
                if (action != null) {
                    tapped = shown;
                    break;
                }
            }
            if (action == null) {
                if (System.currentTimeMillis() > end) {
                    System.out.println("no notification offers " + label);
                    printNotifications(app);
                    return;
                }
                settle();
            }
        }
        Intent answer = null;
        if (action.getRemoteInputs() != null && reply != null) {
            answer = new Intent();
            Bundle typed = new Bundle();
            for (RemoteInput input : action.getRemoteInputs()) {
                typed.putCharSequence(input.getResultKey(), reply);
            }
            RemoteInput.addResultsToIntent(action.getRemoteInputs(), answer, typed);
        }
        action.actionIntent.send(app, 0, answer);
        // The system takes a tapped notification that cancels itself out of the shade.
        if (label.equals("open") && (tapped.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            app.getSystemService(NotificationManager.class).cancel(tapped.getTag(), tapped.getId());
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * The call page in the call screen's WebView, as the device's WebView runs it (the page is
     * assets/element-call/index.html; the JVM runs no page script, so its part is played here):
     * once loaded it asks the widget driver for the call's capabilities, says it has loaded and
     * joins the room's call with this device's call member state; when the app asks it to hang up
     * (im.vector.hangup) it hangs up.
     */
    private static void playPage() throws Exception {
        WebView view = call == null ? null : call.get().webView;
        String url = view == null ? null : Shadows.shadowOf(view).getLastLoadedUrl();
        if (url == null || !url.startsWith("https://appassets.androidplatform.net/element-call/")) {
            return;
        }
        Uri fragment = parameters(view);
        String widgetId = fragment.getQueryParameter("widgetId");
        if (!pagesRun.contains(widgetId)) {
            pagesRun.add(widgetId);
            String member = "org.matrix.msc3401.call.member";
            String stateKey = "_" + fragment.getQueryParameter("userId") + "_" + fragment.getQueryParameter("deviceId");
            post(view, "org.matrix.msc2974.request_capabilities", new JSONObject().put("capabilities", new JSONArray()
                    .put("org.matrix.msc2762.receive.state_event:" + member)
                    .put("org.matrix.msc2762.send.state_event:" + member + "#" + stateKey)
                    .put("org.matrix.msc2762.send.event:org.matrix.msc4075.rtc.notification")));
            post(view, "content_loaded", new JSONObject());
            post(view, "send_event", new JSONObject().put("type", member).put("state_key", stateKey)
                    .put("room_id", fragment.getQueryParameter("roomId"))
                    .put("content", new JSONObject().put("application", "m.call").put("call_id", "").put("scope", "m.room")
                            .put("device_id", fragment.getQueryParameter("deviceId"))
                            .put("focus_active", new JSONObject().put("type", "livekit").put("focus_selection", "oldest_membership"))
                            .put("foci_preferred", new JSONArray()).put("expires", 4 * 60 * 60 * 1000)));
        }
        String evaluated = Shadows.shadowOf(view).getLastEvaluatedJavascript();
        if (evaluated != null && evaluated.contains("im.vector.hangup") && !pagesHungUp.contains(widgetId)) {
            hangUp(view);
        }
    }

    /** The page's hang-up: it leaves the call (empty call member state) and closes the widget. */
    private static void hangUp(WebView view) throws Exception {
        Uri fragment = parameters(view);
        String widgetId = fragment.getQueryParameter("widgetId");
        pagesHungUp.add(widgetId);
        post(view, "send_event", new JSONObject().put("type", "org.matrix.msc3401.call.member")
                .put("state_key", "_" + fragment.getQueryParameter("userId") + "_" + fragment.getQueryParameter("deviceId"))
                .put("room_id", fragment.getQueryParameter("roomId")).put("content", new JSONObject()));
        post(view, "io.element.close", new JSONObject());
    }

    /** The widget's parameters, which the page reads from its address's fragment (#?widgetId=...). */
    private static Uri parameters(WebView view) {
        String fragment = Uri.parse(Shadows.shadowOf(view).getLastLoadedUrl()).getFragment();
        return Uri.parse("https://page/?" + fragment.replaceFirst("^\\?", ""));
    }

    /** A message from the page to the host, through the chatCtrlWidget bridge the host gave the page. */
    private static void post(WebView view, String action, JSONObject data) throws Exception {
        Uri fragment = parameters(view);
        MessageBridge bridge = (MessageBridge) Shadows.shadowOf(view).getJavascriptInterface("chatCtrlWidget");
        bridge.postMessage(new JSONObject().put("api", "fromWidget").put("widgetId", fragment.getQueryParameter("widgetId"))
                .put("requestId", "widget-" + System.nanoTime()).put("action", action).put("data", data).toString());
    }

    /**
     * What the browser hands back: the app's address (its login redirect) goes to MainActivity as
     * the system delivers it; else the browser's page is printed.
     */
    private static void deliver(Intent back) {
        if (back == null) {
            System.out.println("browser: " + browser.getUrl() + "\n  " + browser.text());
        } else {
            System.out.println("browser: back to the app with " + back.getData());
            toWindow(back);
        }
    }

    /**
     * Lets the main looper run what the last action left waiting (effects, sync answers,
     * recomposition), and the call page what it does by itself.
     */
    private static void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        playPage();
        shown(ChatCtrlApp.instance);
    }

    private static void show(Activity activity) throws Exception {
        settle();
        if (activity == null) {
            System.out.println("(no window shows: the app is in the background)");
            return;
        }
        Composition screen = ComposeHost.compositionOf(activity);
        if (activity instanceof CallActivity) {
            // The call page draws what the call is; the screen says in which state it is.
            System.out.println("call screen: " + ((CallActivity) activity).getCallState().getClass().getSimpleName()
                    + (activity.isInPictureInPictureMode() ? ", in picture-in-picture" : ""));
        }
        System.out.println(screen == null ? "(" + activity.getClass().getSimpleName() + " shows no screen)" : screen.dump());
    }

    /** The first account line of the accounts file: user and password. */
    private static String[] firstAccount(File file) throws Exception {
        for (String line : Files.readAllLines(file.toPath())) {
            String trimmed = line.trim();
            if (!trimmed.isEmpty() && !trimmed.startsWith("#")) {
                return trimmed.split(trimmed.contains("\t") ? "\t" : "\\s+", 3);
            }
        }
        throw new IllegalArgumentException(file + " holds no account");
    }

    /** The account line of the accounts file for the user (its Matrix ID, or its localpart): user and password. */
    private static String[] account(File file, String user) throws Exception {
        for (String line : Files.readAllLines(file.toPath())) {
            String trimmed = line.trim();
            String[] account = trimmed.split(trimmed.contains("\t") ? "\t" : "\\s+", 3);
            if (!trimmed.isEmpty() && !trimmed.startsWith("#")
                    && (account[0].equals(user) || account[0].startsWith("@" + user + ":"))) {
                return account;
            }
        }
        throw new IllegalArgumentException(file + " holds no account " + user);
    }

    /** Waits for the start to settle, then says what started. */
    private static void report(String label, SessionController graph) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (graph.stateFlow.getValue() == InitialState.INSTANCE && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        SessionState state = (SessionState) graph.stateFlow.getValue();
        String what;
        if (state instanceof Connected) {
            MatrixSyncManager session = ((Connected) state).getSession();
            // Sync gets a moment to answer, so the state printed is the one it reached.
            long synced = System.currentTimeMillis() + 5_000;
            while (session.getRoomsLoadedFlow().getValue() != Boolean.TRUE && System.currentTimeMillis() < synced) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            what = "restored for " + session.userId + " (device " + session.deviceId + "), sync "
                    + session.syncStateFlow.getValue() + ", " + session.getRoomsFlow().getValue().size() + " rooms";
        } else {
            what = state.getClass().getSimpleName();
        }
        System.out.println(label + ": graph published; session " + what);
    }
}
