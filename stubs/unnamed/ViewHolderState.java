/*
 * Stand-in for Compose foundation's text context menu toolbar provider on Android, as attachView
 * (MultiTaskCoroutine) shows a toolbar through it: the view it floats over, what it holds while a
 * toolbar shows (task, let go of when the toolbar closes), a transform a caller may put on the
 * toolbar's callback bundle, the posted runnables that show and hide the toolbar from another
 * thread, and the action mode that shows. The stand-in shows no text toolbar, so nothing builds
 * one.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewHolderState {
    public Task task;
    public View view;
    public Function1<ActionBundle, ActionBundle> transform;
    public PostRunnable showRunnable;
    public DismissRunnable hideRunnable;
    public ActionMode actionMode;

    /** What the provider holds while a toolbar shows. */
    public interface Task {
        void release();
    }
}
