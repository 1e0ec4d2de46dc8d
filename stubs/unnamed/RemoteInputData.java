/*
 * Stand-in for androidx.core (served only by Google's repository): RemoteInput: a reply field's
 * label, extras and the data types it takes besides text.
 */
package unnamed;

import android.os.Bundle;
import java.util.Set;

public final class RemoteInputData {
    public CharSequence label;
    public Bundle extras;
    public Set allowedDataTypes;
}
