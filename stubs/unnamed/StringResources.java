/*
 * Helpers compiled under one class name. The Compose part stands in for Compose UI's
 * stringResource: a string (or a formatted string) of the app's resources, read from the Android
 * Context that the LocalContext composition local gives where the caller is (see AndroidLocals).
 * getString (also get and the four-argument format) is the same read outside composition: the
 * caller's Context formats the string with the first count of the arguments it was given. iterate
 * and iterateForWrite are BufferSequences.beginWrite: they put a list's count into an SDK buffer
 * and give its iterator. concat and appendPairs build text; hashString, hashBoolean and hashLong
 * (and combine) are the steps of a data class's hashCode, each adding one field's hash to the
 * running value and multiplying by the factor (c and combineHash are hashBoolean, d is hashLong,
 * hashCombineString and mixString are hashString, under the names other classes call them by).
 * renderContent is the end of an inline layout (a Box's): its content runs with the given changed
 * flags, then the node is closed.
 */
package unnamed;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

public final class StringResources {
    private StringResources() {
    }

    public static <T> Iterator<T> iterate(Collection<T> values, ByteBuffer buf) {
        return BufferSequences.beginWrite(values, buf);
    }

    public static <T> Iterator<T> iterateForWrite(Collection<T> values, ByteBuffer buf) {
        return BufferSequences.beginWrite(values, buf);
    }

    public static void renderContent(int changed, Function2 content, Composer composer, boolean isNode) {
        content.invoke(composer, changed);
        composer.end(isNode);
    }

    /** stringResource(id): the string as the current Context's resources give it. */
    public static String stringResource(int id, Composer composer) {
        Context context = composer.consume(AndroidLocals.context);
        return context.getResources().getString(id);
    }

    /** stringResource(id, formatArgs): the string formatted with the arguments. */
    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        Context context = composer.consume(AndroidLocals.context);
        return context.getResources().getString(id, formatArgs);
    }

    public static String resource(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String string(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String getString(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String format(int id, Object[] formatArgs, Composer composer) {
        return stringResource(id, formatArgs, composer);
    }

    public static String formatString(int id, Object[] formatArgs, Composer composer) {
        return stringResource(id, formatArgs, composer);
    }

    public static String getFormattedString(int id, Object[] formatArgs, Composer composer) {
        return stringResource(id, formatArgs, composer);
    }

    /**
     * context.getString(id, formatArgs) with the first count arguments; Arrays.copyOf pads with
     * nulls when count exceeds them.
     */
    public static String getString(Object[] args, int count, Context context, int id) {
        return context.getString(id, Arrays.copyOf(args, count));
    }

    public static String get(Object[] args, int count, Context context, int id) {
        return getString(args, count, context, id);
    }

    public static String format(Object[] args, int count, Context context, int id) {
        return getString(args, count, context, id);
    }

    public static int combine(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static void appendPairs(StringBuilder builder, String label, String value, String nextLabel, String nextValue) {
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
        builder.append(nextValue);
    }

    public static int hashString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashLong(long value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int c(int hash, int factor, boolean value) {
        return hashBoolean(hash, factor, value);
    }

    public static int combineHash(int hash, int factor, boolean value) {
        return hashBoolean(hash, factor, value);
    }

    public static int d(long value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashCombineString(int hash, int factor, String value) {
        return hashString(hash, factor, value);
    }

    public static int mixString(int hash, int factor, String value) {
        return hashString(hash, factor, value);
    }

    public static int hashFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static String join(String a, String b, String c, String d, String e) {
        return concat(a, b, c, d, e);
    }

    public static void appendParts(StringBuilder builder, String value, String label, String nextValue, String nextLabel) {
        appendPairs(builder, value, label, nextValue, nextLabel);
    }

    public static int mixLong(long value, int hash, int factor) {
        return combine(value, hash, factor);
    }
}
