/*
 * Stand-in for Coil's Options as a keyer reads them: the context, the file system and the
 * size asked, and their extras (see Extras.getOption).
 */
package unnamed;

import android.content.Context;
import java.util.Map;

public final class SizeHolderKey {
    public Context context;
    public TempFileManager fileSystem;
    public LoadParams size;
    public Map extras;
}
