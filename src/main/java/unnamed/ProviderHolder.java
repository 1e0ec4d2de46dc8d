/*
 * Holds a ValueHolder in a public field and returns it from getValueHolder.
 */
package unnamed;

public final class ProviderHolder implements ValueProvider2 {
    public ValueHolder valueHolder;

    @Override
    public final ValueHolder getValueHolder() {
        return this.valueHolder;
    }
}
