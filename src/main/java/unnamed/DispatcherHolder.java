/*
 * Holds the default dispatcher, under the name ChatCtrlApp reads it by.
 */
package unnamed;

public final class DispatcherHolder {
    public static final DispatcherProvider defaultDispatcher = new DispatcherProvider();

    private DispatcherHolder() {
    }
}
