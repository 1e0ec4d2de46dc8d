/*
 * Part of the Compose stand-in: the view a Popup lives in, a window of its own on top of the
 * activity's (PopupLayout). Its effect adds it to the window manager and then brings it up to date
 * (update: what dismisses it, its properties, its test tag and layout direction); dismiss takes it
 * off again. A touch outside a popup that dismisses on such touches, or the back key in a focusable
 * one, runs onDismiss.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

public final class PopupLayout extends FrameLayout {
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    private NullaryFunction onDismiss;
    private PopupOptions options;

    public PopupLayout(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
    }

    public void update(NullaryFunction onDismiss, PopupOptions options, String tag, Direction direction) {
        this.onDismiss = onDismiss;
        this.options = options;
        setTag(tag);
        setLayoutDirection(direction == Direction.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        int flags = layoutParams.flags;
        flags = options.focusable ? flags & ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                : flags | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        if (flags != layoutParams.flags) {
            layoutParams.flags = flags;
            if (isAttachedToWindow()) {
                windowManager.updateViewLayout(this, layoutParams);
            }
        }
    }

    void dismiss() {
        windowManager.removeViewImmediate(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (options != null && options.dismissOnClickOutside && event.getAction() == MotionEvent.ACTION_OUTSIDE && onDismiss != null) {
            onDismiss.invoke();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && onDismiss != null) {
            onDismiss.invoke();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
