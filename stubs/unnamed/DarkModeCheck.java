/*
 * Stand-in for androidx.activity's SystemBarStyle.dark dark-mode test (served only by Google's
 * repository): kind 6 says the bars always sit on a dark background, whatever the resources say.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DarkModeCheck implements Function1<Object, Object> {
    public final byte kind;

    public DarkModeCheck(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resources) {
        return Boolean.TRUE;
    }
}
