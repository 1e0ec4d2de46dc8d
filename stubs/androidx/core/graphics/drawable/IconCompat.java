/*
 * Stand-in for androidx.core's IconCompat (served only by Google's repository): an icon for a
 * notification or its actions, described by a type and the object that holds it. Type 2 is a
 * drawable resource of the package named in mObj1, type 1 a bitmap held in mObj1 (readers also
 * know type -1, a platform Icon wrapped in mObj1). toIcon gives the platform Icon that a
 * notification takes.
 */
package androidx.core.graphics.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public class IconCompat {
    private static final int TYPE_BITMAP = 1;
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

    public static IconCompat createWithBitmap(Bitmap bitmap) {
        IconCompat icon = new IconCompat(TYPE_BITMAP);
        icon.mObj1 = bitmap;
        return icon;
    }

    public int getResId() {
        if (mType != TYPE_RESOURCE) {
            throw new IllegalStateException("getResId() on an icon of type " + mType);
        }
        return resId;
    }

    /** A resource icon without a package name is looked up in the context's own package. */
    public Icon toIcon(Context context) {
        switch (mType) {
            case TYPE_BITMAP:
                return Icon.createWithBitmap((Bitmap) mObj1);
            case TYPE_RESOURCE:
                String pkg = (String) mObj1;
                return Icon.createWithResource(pkg == null || pkg.isEmpty() ? context.getPackageName() : pkg, resId);
            default:
                return (Icon) mObj1;
        }
    }
}
