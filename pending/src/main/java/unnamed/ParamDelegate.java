/*
 * Composer callback that re-invokes CountIndicator.content with the stored count, offset and
 * flags. The flags are ORed with 1 and passed through Animator.updateChangedFlags. Both switch
 * branches do the same work, so the mode byte does not change the result.
 */
package unnamed;

import kotlin.Unit;

public final class ParamDelegate implements SuspendFunction2 {
    public final byte mode;
    public int count;
    public long offset;
    public int flags;

    public ParamDelegate(byte mode) {

        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                int count = this.count;
                long offset = this.offset;
                int flags = this.flags;
                Composer2 composer2 = (Composer2) composer;
                ((Integer) changed).intValue();
                CountIndicator.content(count, offset, composer2, Animator.updateChangedFlags(flags | 1));
                return unit;
            }

            default: {
                int count = this.count;
                long offset = this.offset;
                int flags = this.flags;
                Composer2 composer2 = (Composer2) composer;
                ((Integer) changed).intValue();
                CountIndicator.content(count, offset, composer2, Animator.updateChangedFlags(flags | 1));
                return unit;
            }
        }
    }
}
