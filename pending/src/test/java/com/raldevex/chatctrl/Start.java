/*
 * The program's start on this machine: Robolectric starts ChatCtrlApp as Android would (the
 * manifest's application, its onCreate with the stand-ins), and this prints what started: the
 * graph published, and whether a saved session was restored (with its sync state) or none was
 * there. The homeserver's accounts come from the file that chatctrl.homeserver.accounts names.
 * A fresh start has no saved session, so the first account of that file signs in on the
 * homeserver and its session is saved as the app saves one (sealed when an app-lock PIN is set);
 * then the app starts again in the same process, as after a restart of the device, and restores
 * it. Not part of the test run (its name is no test's): mvn -B test -Dtest=Start.
 */
package com.raldevex.chatctrl;

import java.io.File;
import java.nio.file.Files;

import org.gallarel.rustcomponents.sdk.server.Homeserver;
import org.gallarel.rustcomponents.sdk.server.Session;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ClientState;
import unnamed.Connected;
import unnamed.InitialState;
import unnamed.MatrixSyncManager;
import unnamed.SessionController;
import unnamed.SessionParams;
import unnamed.SessionState;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        ChatCtrlApp app = ChatCtrlApp.instance;
        report("first start", app.getGraph());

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
        app.onCreate();
        report("second start", app.getGraph());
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
                    + session.getSyncStateFlow().getValue() + ", " + session.getRoomsFlow().getValue().size() + " rooms";
        } else {
            what = state.getClass().getSimpleName();
        }
        System.out.println(label + ": graph published; session " + what);
    }
}
