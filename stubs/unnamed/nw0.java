/*
 * Stand-in for the Compose runtime: a renamed holder of updateChangedFlags (see InvalidationRef),
 * and for Compose's material icons, of an icon getter (see MaterialIcons).
 */
package unnamed;

public final class nw0 {
    private nw0() {
    }

    /** The flags a restart block passes its body. See InvalidationRef. */
    public static int k0(int flags) {
        return InvalidationRef.updateChangedFlags(flags);
    }

    /** Lock, the row of link previews in encrypted rooms in the chat settings. See MaterialIcons. */
    public static s61 H() {
        return MaterialIcons.lock();
    }
}
