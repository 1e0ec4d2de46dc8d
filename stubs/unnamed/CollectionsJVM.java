/*
 * Stand-in for androidx.navigation's navArgument (served only by Google's repository), under the
 * renamed facade the graph builder calls it through: runs the setup on a fresh argument builder and
 * names the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CollectionsJVM {
    private CollectionsJVM() {
    }

    public static NamedArgument argument(String name, Function1 setup) {
        NavArgumentBuilder builder = new NavArgumentBuilder();
        setup.invoke(builder);
        return new NamedArgument(name, builder);
    }
}
