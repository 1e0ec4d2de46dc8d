/*
 * Stand-in for androidx.activity's SystemBarStyle.auto dark-mode test (served only by Google's
 * repository): kind 7 says the bars sit on a dark background when the resources' configuration is
 * in night mode.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class ScreenDelegate implements Function1<Object, Object> {
    public final byte kind;

    public ScreenDelegate(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resources) {
        int nightMode = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
