/*
 * Stand-in for Compose foundation's floating action mode callback of a text toolbar, over the
 * toolbar's callback bundle (ActionBundle): the action mode that the view starts for it shows, and
 * when the mode is destroyed the toolbar's session closes, which ends attachView's wait
 * (MultiTaskCoroutine). The menu's items come from the data provider, which nothing asks here, so
 * the menu stays empty.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class ActionModeCallback implements ActionMode.Callback {
    public ActionBundle bundle;

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        bundle.signal.close();
    }
}
