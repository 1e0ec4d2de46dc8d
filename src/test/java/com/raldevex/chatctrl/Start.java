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
 * browse and web for the browser, pick for the device's file picker, and camera for what the
 * device's camera sees (see run). Not part of the test run (its name is no test's): mvn -B test
 * -Dtest=Start.
 */
package com.raldevex.chatctrl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.nio.file.Files;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import device.Browser;
import org.gallarel.rustcomponents.sdk.server.Homeserver;
import org.gallarel.rustcomponents.sdk.server.Session;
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
import unnamed.MatrixSyncManager;
import unnamed.SessionController;
import unnamed.SessionParams;
import unnamed.SessionState;

@RunWith(RobolectricTestRunner.class)
public class Start {
    /** The device's browser, once the script has opened a page in it. */
    private static Browser browser;

    @Test
    public void start() throws Exception {
        // The device's keystore, as Android has it (the app lock's keys).
        device.Keystore.install();
        ChatCtrlApp app = ChatCtrlApp.instance;
        report("first start", app.getGraph());
        ActivityController<MainActivity> window = open();

        String script = System.getProperty("chatctrl.script");
        if (script != null) {
            run(app, window, script);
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
    private static ActivityController<MainActivity> open() throws InterruptedException {
        ActivityController<MainActivity> window = Robolectric.buildActivity(MainActivity.class).setup();
        show(window.get());
        return window;
    }

    /**
     * Runs the person's commands against the open window, printing the screen after each:
     * `tap TEXT` clicks what shows TEXT, `type LABEL = TEXT` fills the field labelled LABEL,
     * `toggle LABEL` flips a switch, `back` presses back, `wait TEXT` waits up to 20 s for TEXT to
     * show, `show` prints the screen again, `restart` starts the app and its window again;
     * `browse` opens in the browser the page the app handed it, `web type LABEL = TEXT` and
     * `web press LABEL` act on that page (a return to the app goes to the window); `pick PATH`
     * picks the file at PATH in the device's picker that the app opened; `camera PATH` holds the
     * image at PATH up to the device's camera (a QR code to scan) and allows the app the camera,
     * `camera` alone takes the image away; a line starting with # is skipped.
     */
    private static void run(ChatCtrlApp app, ActivityController<MainActivity> window, String script) throws Exception {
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
                Composition screen = ComposeHost.compositionOf(window.get());
                try {
                    switch (command[0]) {
                        case "tap": screen.click(argument); break;
                        case "type": {
                            int equals = argument.indexOf(" = ");
                            screen.type(argument.substring(0, equals), argument.substring(equals + 3));
                            break;
                        }
                        case "toggle": screen.toggle(argument); break;
                        case "back": window.get().onBackPressed(); break;
                        case "wait": {
                            long end = System.currentTimeMillis() + 20_000;
                            while (ComposeHost.compositionOf(window.get()).find(argument) == null
                                    && System.currentTimeMillis() < end) {
                                settle();
                            }
                            break;
                        }
                        case "restart": {
                            window.pause().stop().destroy();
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
                            deliver(window, browser.open(handed));
                            break;
                        }
                        case "web": {
                            // web type LABEL = TEXT, or web press LABEL, on the browser's page.
                            String[] step = argument.split("\\s+", 2);
                            if (step[0].equals("type")) {
                                int equals = step[1].indexOf(" = ");
                                browser.type(step[1].substring(0, equals), step[1].substring(equals + 3));
                            } else {
                                deliver(window, browser.press(step[1]));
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
                            Shadows.shadowOf(window.get()).receiveResult(asked.intent, Activity.RESULT_OK,
                                    new Intent().setData(Uri.fromFile(new File(argument))));
                            break;
                        }
                        case "camera": {
                            // The person holds the image up to the camera, and allows the app the camera when asked.
                            device.Camera.setImage(argument.isEmpty() ? null : new File(argument));
                            Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
                            break;
                        }
                        default: System.out.println("unknown command: " + command[0]);
                    }
                } catch (RuntimeException failed) {
                    System.out.println("could not " + line + ": " + failed);
                }
                show(window.get());
            }
        }
    }

    /**
     * What the browser hands back: the app's address (its login redirect) goes to MainActivity as
     * the system delivers it; else the browser's page is printed.
     */
    private static void deliver(ActivityController<MainActivity> window, Intent back) {
        if (back == null) {
            System.out.println("browser: " + browser.getUrl() + "\n  " + browser.text());
        } else {
            System.out.println("browser: back to the app with " + back.getData());
            window.newIntent(back);
        }
    }

    /** Lets the main looper run what the last action left waiting (effects, sync answers, recomposition). */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
    }

    private static void show(MainActivity activity) throws InterruptedException {
        settle();
        Composition screen = ComposeHost.compositionOf(activity);
        System.out.println(screen == null ? "(MainActivity shows no screen)" : screen.dump());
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
