/*
 * The chat screen's tab action under the name its bottom bar makes it by: given a tab's index, it
 * goes to that tab unless it is the one shown (currentRoute). It forwards to SelectTabFunction, the
 * function reference the rail makes for the same call.
 */
package unnamed;

public final class TabSelectLambda implements RouteAction {
    private final SelectTabFunction select;

    public TabSelectLambda(String currentRoute, Key controller, byte kind) {
        this.select = new SelectTabFunction(currentRoute, controller, kind);
    }

    @Override
    public final Object invoke(Object index) {
        return select.invoke(index);
    }
}
