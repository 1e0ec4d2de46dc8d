/*
 * Holds the single SingletonHolder instance, created in the static block with a store-store fence
 * before it is published in INSTANCE.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SingletonHolder implements Marker {
    public static final SingletonHolder INSTANCE;

    static {
        SingletonHolder singletonHolder = new SingletonHolder();
        VarHandle.storeStoreFence();
        INSTANCE = singletonHolder;
    }
}
