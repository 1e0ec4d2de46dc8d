/*
 * Stand-in for Compose runtime-saveable's SaveableStateHolder: the saved states of the screens it
 * keeps, by key, as its saver writes them out (an empty map saves nothing).
 */
package unnamed;

import java.util.Map;

public interface MapHolder {
    Map getMap();
}
