/*
 * Holds three shared DefaultValue constants, built once in the static initializer, that wrap the
 * integer 4, EmptyValue.INSTANCE and Boolean.TRUE, and the keyer the image loader registers for
 * ImageDescriptor data.
 */
package unnamed;

public abstract class Defaults {
    public static final DefaultValue DEFAULT_BOOLEAN;
    public static final DefaultValue DEFAULT_INT;
    public static final DefaultValue DEFAULT_OBJECT;
    public static final CacheKeyer keyer;

    static {
        DEFAULT_INT = new DefaultValue(Integer.valueOf(4));
        DEFAULT_OBJECT = new DefaultValue(EmptyValue.INSTANCE);
        DEFAULT_BOOLEAN = new DefaultValue(Boolean.TRUE);
        keyer = new CacheKeyer();
    }

    // The settings screen's (NotificationSettings2): Kotlin's emptyList(), the ignored users
    // before its loader has read them.
    public static final java.util.List EMPTY = kotlin.collections.CollectionsKt.emptyList();
}
