/*
 * Renders StatusDots from the captured bits, enabled flag, flag and shift; the incoming integer
 * argument is unboxed but not used.
 */
package unnamed;

public final class FlagsLambda implements SuspendFunction2 {
    public long bits;
    public boolean enabled;
    public boolean flag;
    public short shift;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long j = this.bits;
        boolean z = this.enabled;
        boolean z2 = this.flag;
        short s = this.shift;
        CompositionHandle composer = (CompositionHandle) obj;
        ((Integer) obj2).intValue();
        // The change flags passed on are shift with its lowest bit forced to 1.
        StatusDots.render(j, z, z2, composer, ChangeFlags.update(s | 1));
        return UnitValue.INSTANCE;
    }
}
