/*
 * The application: instance is the running application, and graph the app graph that onCreate
 * builds; getGraph reads it.
 */
package com.raldevex.chatctrl;

import android.app.Application;

import unnamed.Intrinsics;
import unnamed.SessionController;

public class ChatCtrlApp extends Application {
    public static ChatCtrlApp instance;
    public SessionController graph;

    public final SessionController getGraph() {
        SessionController sessionController = this.graph;
        if (sessionController != null) {
            return sessionController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("graph");
        throw null;
    }
}
