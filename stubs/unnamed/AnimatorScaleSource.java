/*
 * Stand-in for the Compose runtime (served only by Google's repository): the derived-state
 * bookkeeping of a snapshot observer: the derived states read, each with the value it had.
 */
package unnamed;

import java.util.HashMap;

public final class AnimatorScaleSource {
    public final HashMap values = new HashMap();
}
