/*
 * Helpers compiled under one class name. iterate and iterateForWrite are
 * BufferSequences.beginWrite: they put a list's count into an SDK buffer and give its iterator.
 * getString formats a string resource with the first count of the given arguments. concat and
 * appendPairs build text; hashString, hashBoolean and hashLong are the steps of a data class's
 * hashCode, each adding one field's hash to the running value and multiplying by the factor (c and
 * combineHash are hashBoolean, d is hashLong, under the names other classes call them by).
 */
package unnamed;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class StringResources {
    private StringResources() {
    }

    public static <T> Iterator<T> iterate(Collection<T> values, ByteBuffer buf) {
        return BufferSequences.beginWrite(values, buf);
    }

    public static <T> Iterator<T> iterateForWrite(Collection<T> values, ByteBuffer buf) {
        return BufferSequences.beginWrite(values, buf);
    }

    public static String getString(Object[] args, int count, Context context, int resId) {
        return context.getString(resId, Arrays.copyOf(args, count));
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
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int c(int hash, int factor, boolean value) {
        return hashBoolean(hash, factor, value);
    }

    public static int combineHash(int hash, int factor, boolean value) {
        return hashBoolean(hash, factor, value);
    }

    public static int d(long value, int hash, int factor) {
        return hashLong(value, hash, factor);
    }
}
