/*
 * Stand-in for androidx.activity's ActivityResultCallback (served only by Google's repository):
 * what a registered launcher hands its parsed result to. The screens' ResultCallback and the call
 * screen's LauncherCallback are such callbacks.
 */
package unnamed;

public interface ActivityResultCallback {
    void onResult(Object result);
}
