/*
 * Deferred call to Analytics.ChatBubble. The constructor captures the bubble's arguments, and
 * invoke replays them with the first argument as the composer, ignoring the second. Both kind
 * branches make the same call.
 */
package unnamed;

public final class ComposeRecomposeLambda implements SuspendFunction2 {
    public final byte kind;
    public final Message content;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final DispatchTable options;
    public final boolean flagThree;
    public final boolean flagFour;
    public final short flags;
    public final byte extraBits;

    public ComposeRecomposeLambda(Message content, boolean flagOne, boolean flagTwo, DispatchTable options, boolean flagThree, boolean flagFour, int flags, int extraBits, byte kind) {
        this.kind = kind;
        this.content = content;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.options = options;
        this.flagThree = flagThree;
        this.flagFour = flagFour;
        // Narrowing keeps only the low 16 bits of flags and the low 8 bits of extraBits; for
        // example, flags 0x10003 is stored as 3.
        this.flags = (short) flags;
        this.extraBits = (byte) extraBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                BookmarksApi21Impl composer = (BookmarksApi21Impl) obj;
                // The lowest bit of flags is forced on before nw0.k0 is applied, and its result is
                // passed as the changed argument.
                int changed = nw0.k0(this.flags | 1);
                Analytics.ChatBubble(this.content, this.flagOne, this.flagTwo, this.options, this.flagThree, this.flagFour, composer, changed, this.extraBits);
                return ym3.a;
            }
            default: {
                BookmarksApi21Impl composer = (BookmarksApi21Impl) obj;
                int changed = nw0.k0(this.flags | 1);
                Analytics.ChatBubble(this.content, this.flagOne, this.flagTwo, this.options, this.flagThree, this.flagFour, composer, changed, this.extraBits);
                return ym3.a;
            }
        }
    }
}
