/*
 * Stand-in for androidx.core's IconCompat (served only by Google's repository): an icon for a
 * notification or its actions, described by a type and the object that holds it. Type 2 is a
 * drawable resource of the package named in mObj1 (readers also know type -1, a platform Icon
 * wrapped in mObj1). Converting it to a platform Icon is left to the code that posts
 * notifications.
 */
package androidx.core.graphics.drawable;

import android.content.res.Resources;

public class IconCompat {
    private static final int TYPE_RESOURCE = 2;

    public int mType;
    public Object mObj1;
    private int resId;

    private IconCompat(int type) {
        this.mType = type;
    }

    /**
     * resources may be null; the icon then names its package only, and the resource is looked up
     * in that package when the icon is shown (an empty name means the app's own).
     */
    public static IconCompat createWithResource(Resources resources, String pkg, int resId) {
        IconCompat icon = new IconCompat(TYPE_RESOURCE);
        icon.mObj1 = resources != null ? resources.getResourcePackageName(resId) : pkg;
        icon.resId = resId;
        return icon;
    }

    public int getResId() {
        if (mType != TYPE_RESOURCE) {
            throw new IllegalStateException("getResId() on an icon of type " + mType);
        }
        return resId;
    }
}
