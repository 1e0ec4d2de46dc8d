/*
 * Stand-in for Compose foundation's text toolbar callback (TextActionModeCallback) as attachView
 * (MultiTaskCoroutine) builds it: the toolbar's session (signal), its two callbacks (the menu's
 * data and its position) and the view it floats over (anchorView).
 */
package unnamed;

import android.view.View;

public final class ActionBundle {
    public ChannelCoroutine signal;
    public Callback2 onPrimary;
    public Callback2 onSecondary;
    public View anchorView;
}
