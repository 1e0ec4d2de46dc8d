/*
 * The program's start on this machine: Robolectric starts ChatCtrlApp as Android would (the
 * manifest's application, its onCreate with the stand-ins), and this prints what started: the
 * graph published, and whether a saved session was restored (with its sync state) or none was
 * there. The homeserver's accounts come from the file that chatctrl.homeserver.accounts names.
 */
package com.raldevex.chatctrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.Connected;
import unnamed.InitialState;
import unnamed.SessionController;
import unnamed.SessionState;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        ChatCtrlApp app = ChatCtrlApp.instance;
        report("first start", app.getGraph());
    }

    /** Waits for the start to settle, then says what started. */
    private static void report(String label, SessionController graph) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (graph.stateFlow.getValue() == InitialState.INSTANCE && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        SessionState state = (SessionState) graph.stateFlow.getValue();
        System.out.println(label + ": graph published; session "
                + (state instanceof Connected ? "restored for " + ((Connected) state).getSession().getUserId()
                        + ", sync " + ((Connected) state).getSession().getSyncStateFlow().getValue()
                        : state.getClass().getSimpleName()));
    }
}
