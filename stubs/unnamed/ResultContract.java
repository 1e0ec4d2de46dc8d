/*
 * Stand-in for androidx.activity's result contracts (ActivityResultContracts, served only by
 * Google's repository), one class picked by kind as the code builds them: kind 3 picks content
 * (GetMultipleContents: input the MIME type, or several joined by commas, result the List of the
 * picked content's Uris), kind 1 creates a JSON document (CreateDocument("application/json"):
 * input the suggested file name) and
 * kind 2 opens one (OpenDocument: input the MIME type), each with the chosen document's Uri as
 * result (null when cancelled), as the settings backup asks for them, kind 5
 * asks for several permissions at once (input a String[], result a Map from each permission to
 * whether it was granted), kind 6 for one permission (input its name, result a Boolean).
 * createIntent makes the request that a registry launches; parseResult reads what came back: a
 * refused or cancelled request grants nothing, a cancelled pick picks nothing. The name is also an R8-merged facade the callbacks of ClickHandler call
 * statically: launch is kotlinx.coroutines' launch, currentValue a node's currentValueOf.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ResultContract {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        if (kind == 3) {
            // The device's picker, for content that can be opened as a stream, several at once; of
            // several types joined by commas ("image/*,video/*"), any.
            String[] types = ((String) input).split(",");
            return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(types.length > 1 ? "*/*" : types[0])
                    .putExtra(Intent.EXTRA_MIME_TYPES, types).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        if (kind == 1) {
            return new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/json")
                    .putExtra(Intent.EXTRA_TITLE, (String) input);
        }
        if (kind == 2) {
            return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
        }
        String[] permissions = kind == 5 ? (String[]) input : new String[] {(String) input};
        return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, permissions);
    }

    public Object parseResult(Intent data, int resultCode) {
        if (kind == 1 || kind == 2) {
            return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        }
        if (kind == 3) {
            // One pick comes back as the data, several as its clip; a picker may give both.
            Set<Uri> picked = new LinkedHashSet<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.getData() != null) {
                    picked.add(data.getData());
                }
                ClipData clip = data.getClipData();
                for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        picked.add(clip.getItemAt(i).getUri());
                    }
                }
            }
            return new ArrayList<>(picked);
        }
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
