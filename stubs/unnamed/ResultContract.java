/*
 * Stand-in for androidx.activity's result contracts (ActivityResultContracts, served only by
 * Google's repository), one class picked by kind as the code builds them: kind 5 asks for several
 * permissions at once (input a String[], result a Map from each permission to whether it was
 * granted), kind 6 for one permission (input its name, result a Boolean). createIntent makes the
 * request that a registry launches; parseResult reads what came back: a refused or cancelled
 * request grants nothing. The name is also an R8-merged facade the callbacks of ClickHandler call
 * statically: launch is kotlinx.coroutines' launch, currentValue a node's currentValueOf.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;
import java.util.Map;

public class ResultContract {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        String[] permissions = kind == 5 ? (String[]) input : new String[] {(String) input};
        return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, permissions);
    }

    public Object parseResult(Intent data, int resultCode) {
        String[] permissions = data == null ? null : data.getStringArrayExtra(EXTRA_PERMISSIONS);
        int[] grants = data == null ? null : data.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        boolean answered = resultCode == Activity.RESULT_OK && permissions != null && grants != null;
        if (kind == 5) {
            Map<String, Boolean> granted = new LinkedHashMap<>();
            if (answered) {
                for (int i = 0; i < permissions.length && i < grants.length; i++) {
                    granted.put(permissions[i], grants[i] == PackageManager.PERMISSION_GRANTED);
                }
            }
            return granted;
        }
        return answered && grants.length > 0 && grants[0] == PackageManager.PERMISSION_GRANTED;
    }

    /** currentValueOf(local) as node sees it: the value provided where the node was composed. */
    public static Object currentValue(ComposeNode node, CompositionLocal local) {
        return node.locals.get(local);
    }

    /** One of the names of kotlinx.coroutines' launch; see CoroutineLauncher. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}
