/*
 * ContextResult is an R8-merged holder; this file, part of the Compose stand-in, holds its
 * runtime-saveable part: a Saver, the pair of functions that turn a remembered value into what can
 * go into the saved instance state (save, given the SaverScope and the value) and back (restore,
 * given what was saved). See Saveables. Its Compose runtime part is set, Updater.set (see
 * NodeUpdater).
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextResult {
    public final Function2 save;
    public final Function1 restore;

    public ContextResult(Function2 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }
}
