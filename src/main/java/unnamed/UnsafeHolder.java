/*
 * Holds sun.misc.Unsafe, which the coroutine internals use for volatile reads, ordered writes and
 * compare-and-swap on fields looked up by offset. It is taken once from Unsafe's theUnsafe field,
 * since Unsafe.getUnsafe refuses callers outside the boot class path. Two names read it.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeHolder {
    public static final Unsafe unsafe;
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
        UNSAFE = unsafe;
    }
}
