/*
 * A fixed default value, made once and shared (see Defaults).
 */
package unnamed;

public final class DefaultValue {
    public final Object value;

    public DefaultValue(Object value) {
        this.value = value;
    }
}
