/*
 * Stand-in for androidx.activity under the holder name the call screen reaches enableEdgeToEdge
 * by; see EdgeToEdge. The same holder gives the call screen CoroutineContext.plus (combine) and
 * the padding modifiers of its pages (padding, systemBarsPadding).
 */
package unnamed;

import android.app.Activity;

import kotlin.coroutines.CoroutineContext;

public final class UiUtils {
    private UiUtils() {
    }

    public static void enableEdgeToEdge(Activity activity, wa3 statusBarStyle, wa3 navigationBarStyle) {
        EdgeToEdge.enable(activity, statusBarStyle, navigationBarStyle);
    }

    /** CoroutineContext.plus (kotlin stdlib): the two contexts in one. */
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /** Modifier.padding(all). See Paddings. */
    public static Modifier2 padding(Modifier modifier, float all) {
        return Paddings.padding(modifier, all);
    }

    /** Modifier.systemBarsPadding(). See InsetsPadding. */
    public static Modifier2 systemBarsPadding(Modifier modifier) {
        return InsetsPadding.systemBars(modifier);
    }
}
