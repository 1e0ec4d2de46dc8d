/*
 * MediaFilter is an R8-merged holder of library statics; this file, part of the stand-ins, holds
 * three of them: lookup, the Compose runtime's read of a composition local out of a resolved
 * CompositionLocalMap (the value provided, or the local's default), bundleOf, androidx.core's
 * Bundle made from key/value pairs (served only by Google's repository), and applyInsets, Compose
 * foundation's systemBarsPadding (insetsPadding too). It also holds Compose geometry's corner radius equality and
 * print (radiusEquals, radiusToString). Its member isAllowed is the app's own.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class MediaFilter {
    private MediaFilter() {
    }

    public static Object lookup(ModifierKey map, CompositionLocal local) {
        return map.get(local);
    }

    /** Each pair's first is the key; its second is put under the Bundle call for its type. */
    public static Bundle bundleOf(RoomInfoPair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (RoomInfoPair pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }

    /** systemBarsPadding(), which the chat screen's wide layout keeps its rail and content inside; see InsetsPadding. */
    public static Modifier2 applyInsets(Modifier modifier) {
        return InsetsPadding.systemBars(modifier);
    }

    /**
     * Compose geometry's CornerRadius, packed into a long with the x radius's float bits in the
     * upper half and the y radius's in the lower (as RoundRect reads it): two radii are equal when
     * their packed values are, and one prints as its two radii.
     */
    public static boolean radiusEquals(long radius, long other) {
        return radius == other;
    }

    public static String radiusToString(long radius) {
        float x = Float.intBitsToFloat((int) (radius >> 32));
        float y = Float.intBitsToFloat((int) radius);
        return "CornerRadius(x=" + CoroutineUtils.formatFloat(x) + ", y=" + CoroutineUtils.formatFloat(y) + ")";
    }

    /*
     * The app's own part: a file that another app shares in is taken only as a content URI served by
     * another app's provider; a file URI, or a content URI of this app's own provider, could name the
     * app's private files (its session store among them) and send them out again through the chosen
     * room.
     */
    public static boolean isAllowed(Context context, Uri uri) {
        if (!"content".equals(uri.getScheme())) {
            return false;
        }
        String authority = uri.getAuthority();
        if (authority == null) {
            return false;
        }
        ProviderInfo provider = context.getPackageManager().resolveContentProvider(authority, 0);
        return provider == null || !context.getPackageName().equals(provider.packageName);
    }

    /** The gallery's scaffold keeps inside the system bars too: systemBarsPadding, as applyInsets. */
    public static Modifier2 insetsPadding(Modifier modifier) {
        return InsetsPadding.systemBars(modifier);
    }

    /** fillMaxSize() under the names the map screens call it by (MapScreens, CallEntryAction). */
    public static Modifier2 I(Modifier modifier) {
        return FillModifier.fillMaxSize(modifier, 1f);
    }

    public static UiModifier fill(Modifier modifier) {
        return FillModifier.fillMaxSize(modifier, 1f);
    }

    /**
     * Compose UI's Dialog(onDismissRequest, properties, content): a "Dialog" node over the screen
     * holding content; a back press runs onDismissRequest (see Dialogs.open). There is no outside
     * area to press here.
     */
    public static void d(Function0 onDismissRequest, SheetConfig properties, Object content, Composer composer, int changed) {
        Dialogs.open(composer, "Dialog", Dimens.instance, onDismissRequest);
        Components.emit(content, composer);
        composer.endNode();
    }

    /** A box with modifier that holds content (LambdaDispatcher kind 2 reruns it). */
    public static void render(Modifier2 modifier, SuspendFunction2 content, Composer2 composer, int changed) {
        Components.open(composer, "Box", modifier);
        content.invoke(composer, 0);
        composer.endNode();
    }

    /** Spacer() with its modifier left out, as the settings screen's sections call it. */
    public static void spacer(int changed, Composer composer) {
        AppContext.spacer(composer, Dimens.instance);
    }

    /** CameraX's Futures.immediateFuture for a surface that is already there. */
    public static FlowValue fromSurface(android.view.Surface surface) {
        return new ListenableValue(surface);
    }
}
