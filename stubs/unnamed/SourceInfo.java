/*
 * Stand-in for Compose UI (served only by Google's repository): a source with its children
 * (LeafSource or SourceInfo), or with none (null).
 */
package unnamed;

import java.util.ArrayList;

public final class SourceInfo {
    public ArrayList children;
}
