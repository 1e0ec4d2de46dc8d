/*
 * Acts as a short-lived restart step: it kills the process whose id arrives in the "pid" extra,
 * launches the Intent carried in the "next" extra, then finishes and ends its own process as well.
 */
package com.raldevex.chatctrl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.ResultUnwrapper;
import unnamed.ResultUtils;
import kotlin.Unit;

public final class AppRestart$RestartActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Kill the process that requested the restart, if it is not this one
        int intExtra = getIntent().getIntExtra("pid", -1);
        if (intExtra > 0 && intExtra != android.os.Process.myPid()) {
            android.os.Process.killProcess(intExtra);
        }
        Intent parcelableExtra = (Intent) getIntent().getParcelableExtra("next");
        if (parcelableExtra != null) {
            Object result;
            try {
                // A failure from startActivity is caught and turned into a failure result, which
                // ResultUnwrapper.unwrap then receives in place of Unit.INSTANCE.
                startActivity(parcelableExtra);
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = ResultUtils.failure(th);
            }
            ResultUnwrapper.unwrap(result);
        }
        finish();
        // Exiting after finish ends this helper's process too, so nothing from it lingers once the
        // next activity is started.
        Runtime.getRuntime().exit(0);
    }
}
