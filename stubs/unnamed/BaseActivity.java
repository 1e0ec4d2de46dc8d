/*
 * Stand-in for androidx.activity's ComponentActivity (served only by Google's repository), the base
 * of the app's activities. It is the owner (fj1) of its lifecycle (lifecycleRegistry, an hj1),
 * which the activities compare with LifecycleState (a call in picture-in-picture ends once its
 * window is dismissed below STARTED); the lifecycle follows the platform callbacks as
 * ComponentActivity's does: ON_CREATE after onCreate, ON_START after onStart, ON_RESUME after
 * onResume, and ON_PAUSE, ON_STOP and ON_DESTROY before onPause, onStop and onDestroy run. Its back
 * dispatcher (backDispatcher) gives a back press to the handlers added to it, or finishes the
 * activity as Activity's own back does when none takes it. Its resultRegistry launches the
 * activity-result requests of the launchers registered on it (registerForResult, or a screen's
 * remembered launcher) and takes their results back to them: a permission request is answered as
 * the device's permission dialog would be, any other request goes through startActivityForResult.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

public class BaseActivity extends android.app.Activity implements fj1 {
    public final hj1 lifecycleRegistry = new hj1(this, true);
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    private final AtomicInteger nextLocalRequest = new AtomicInteger();
    private BackCallbackRegistry backCallbacks;

    @Override
    public final hj1 g() {
        return lifecycleRegistry;
    }

    /** getOnBackPressedDispatcher. */
    public final synchronized BackCallbackRegistry backDispatcher() {
        if (backCallbacks == null) {
            backCallbacks = new BackCallbackRegistry(() -> super.onBackPressed());
        }
        return backCallbacks;
    }

    @Override
    public void onBackPressed() {
        backDispatcher().getDispatcher().onBackPressed();
    }

    /**
     * registerForActivityResult: registers callback for contract's results under a key of this
     * activity's own and gives the launcher that asks for them.
     */
    public final ResultLauncher registerForResult(ResultContract contract, ActivityResultCallback callback) {
        String key = "activity_rq#" + nextLocalRequest.getAndIncrement();
        resultRegistry.registerKey(key);
        CallbackEntry entry = new CallbackEntry();
        entry.callback = callback;
        entry.contract = contract;
        resultRegistry.callbacks.put(key, entry);
        ResultLauncher launcher = new ResultLauncher((byte) 1);
        launcher.registry = resultRegistry;
        launcher.key = key;
        launcher.contract = contract;
        return launcher;
    }

    /** The registry's onLaunch: starts the contract's request under requestCode. */
    final void launchForResult(int requestCode, ResultContract contract, Object input) {
        Intent request = contract.createIntent(this, input);
        if (!ResultContract.ACTION_REQUEST_PERMISSIONS.equals(request.getAction())) {
            startActivityForResult(request, requestCode);
            return;
        }
        String[] permissions = request.getStringArrayExtra(ResultContract.EXTRA_PERMISSIONS);
        // The device's permission dialog, instead of requestPermissions (whose request the host's
        // framework answers as cancelled): nobody sits in front of it, so the answer is what the
        // device holds for each permission (what the host granted the app), given later on the
        // main thread as the platform gives it.
        new Handler(Looper.getMainLooper()).post(() -> {
            int[] grants = new int[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                grants[i] = checkSelfPermission(permissions[i]) == PackageManager.PERMISSION_GRANTED
                        ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            }
            onRequestPermissionsResult(requestCode, permissions, grants);
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(ResultContract.EXTRA_PERMISSIONS, permissions)
                .putExtra(ResultContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!resultRegistry.dispatchResult(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backDispatcher().registerCallbacks(getOnBackInvokedDispatcher());
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }
}
