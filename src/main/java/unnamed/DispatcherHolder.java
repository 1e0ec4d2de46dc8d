/*
 * Holds the default dispatcher, under the name ChatCtrlApp reads it by. An instance is the other
 * thing the shrunk code names so: the lazily made holder of a back-callback registry's dispatcher
 * (see RegistryBuilder).
 */
package unnamed;

public final class DispatcherHolder {
    public static final DispatcherProvider defaultDispatcher = new DispatcherProvider();

    public final OnBackDispatcher dispatcher;

    public DispatcherHolder(OnBackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
