/*
 * Stand-in for androidx.navigation's NavigatorProvider (served only by Google's repository): the
 * navigators registered by name. Here every destination is a composable that the NavHost shows
 * itself (ComposeNavigation), and the chat screen adds no navigator of its own, so none is named.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class NavigatorProvider {
    public final LinkedHashMap<String, Object> navigators = new LinkedHashMap<>();
}
