/*
 * Stand-in for the Compose runtime's ProvidedValue: a local and the value provided for it, as
 * CommandBase.provides makes it. The screens call it rh2 and ProvidedEntry.
 */
package unnamed;

public final class ProvidedValue implements rh2, ProvidedEntry {
    final CompositionLocal<?> local;
    final Object value;

    ProvidedValue(CompositionLocal<?> local, Object value) {
        this.local = local;
        this.value = value;
    }
}
