/*
 * Part of the Compose runtime stand-in: the scope of one restart group (RecomposeScope). Every
 * state the group's body reads while it runs notes this scope; a write to such a state invalidates
 * it, and the Composition then reruns the body on its own through the block that the body stored
 * here after endRestartGroup. The screens store that block straight into a field, under the name
 * each of them was given (block, d, updateBlock, updateScope, callback), so all of them are read
 * back here.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class InvalidationRef {
    /** The rerun block, as each screen names the field it writes. */
    public Function2 block;
    public Function2 d;
    public Function2 updateBlock;
    public Function2 updateScope;
    public Function2 callback;

    final Composition composition;
    SlotGroup group;
    /** A state this scope read has changed since it last ran. */
    volatile boolean invalid;
    /** Set while the body runs after an invalidation, so it does not skip itself. */
    boolean requiresRecompose;

    InvalidationRef(Composition composition, SlotGroup group) {
        this.composition = composition;
        this.group = group;
    }

    /** The group is starting to compose: whatever invalidated it is being handled now. */
    void startCompose() {
        requiresRecompose = invalid;
        invalid = false;
        composition.validated(this);
    }

    /** A state this scope read was written; the composition reruns it on its next pass. */
    public void invalidate() {
        if (group != null && !invalid) {
            invalid = true;
            composition.invalidated(this);
        }
    }

    /** The group left the composition: the scope never runs again. */
    public void release() {
        group = null;
        invalid = false;
        composition.validated(this);
    }

    boolean isReleased() {
        return group == null;
    }

    Function2 restartBlock() {
        if (block != null) {
            return block;
        }
        if (d != null) {
            return d;
        }
        if (updateBlock != null) {
            return updateBlock;
        }
        return updateScope != null ? updateScope : callback;
    }

    /**
     * The flags a rerun passes to its body. What each parameter was compared to last time says
     * nothing now, so "same" and "different" both become "uncertain" and are compared again;
     * "static" and the stability bit stay, and bit 0 (run without skipping) is kept as given. Each
     * parameter has three bits, the first parameter starting at bit 1.
     */
    public static int updateChangedFlags(int flags) {
        int result = flags & 1;
        for (int shift = 1; shift < 31; shift += 3) {
            int bits = (flags >>> shift) & 7;
            int state = (bits & 3) == 3 ? 3 : 0;
            result |= ((bits & 4) | state) << shift;
        }
        return result;
    }
}
