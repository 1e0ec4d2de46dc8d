/*
 * Stand-in for androidx.savedstate's SavedStateWriter (served only by Google's repository): the
 * writes into a saved-state Bundle that the navigation saver makes, here a list of strings.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class BundleWriter {
    private BundleWriter() {
    }

    public static void putStringList(Bundle bundle, String key, ArrayList<String> value) {
        bundle.putStringArrayList(key, value);
    }
}
